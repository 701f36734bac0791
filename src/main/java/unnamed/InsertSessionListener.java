/*
 * Marker subtype of SessionListener that adds no members.
 */
package unnamed;

public interface InsertSessionListener extends SessionListener {
}
