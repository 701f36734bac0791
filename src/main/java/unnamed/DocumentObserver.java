/*
 * Declares an empty observer interface with no methods to implement.
 */
package unnamed;

public interface DocumentObserver {
}
