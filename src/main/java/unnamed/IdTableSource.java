/*
 * Declares no methods; asIdTableSource in IdentifiedNodeContract hands one out.
 */
package unnamed;

public interface IdTableSource {
}
