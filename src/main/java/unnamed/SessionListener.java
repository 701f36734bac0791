/*
 * Empty interface with no methods for listeners to implement.
 */
package unnamed;

public interface SessionListener {
}
