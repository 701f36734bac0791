/*
 * Declares no methods, so implementing it adds no obligations.
 */
package unnamed;

public interface ContentBase {
}
