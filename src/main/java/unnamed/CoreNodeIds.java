/*
 * An id table for core nodes that adds no ids of its own to CoreObjectIds.
 */
package unnamed;

public interface CoreNodeIds extends CoreObjectIds {
}
