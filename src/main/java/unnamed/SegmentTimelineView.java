/*
 * Declares no members of its own; it only extends SegmentBaseInterface.
 */
package unnamed;

public interface SegmentTimelineView extends SegmentBaseInterface 
{
}
