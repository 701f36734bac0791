/*
 * An element id table that also lists every field id of its type.
 */
package unnamed;

public interface DocumentObjectIds extends DocumentElementIds {
	/**
	 * The ids of every field of the type.
	 */
	int[] getFieldIds();
}
