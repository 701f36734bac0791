/*
 * Declares no members and acts purely as a marker type.
 */
package unnamed;

public interface NodeRefSource {
}
