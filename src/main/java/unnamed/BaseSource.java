/*
 * Marker interface with no members and so no contract of its own.
 */
package unnamed;

public interface BaseSource {
}
