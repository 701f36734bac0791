/*
 * Marker type for element id tables that inherits everything from CoreNodeIds.
 */
package unnamed;

public interface DocumentElementIds extends CoreNodeIds {
}
