/*
 * Marker interface adding no members to ContentBase.
 */
package unnamed;

public interface ClipContentType extends ContentBase {
}
