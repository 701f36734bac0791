/*
 * Declares no methods; IdentifiedNodeFactory implements it, and asIdTableOwner returns one.
 */
package unnamed;

public interface IdTableOwner {
}
