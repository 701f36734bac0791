/*
 * Declares no members of its own; it only extends SegmentMarkerInterface.
 */
package unnamed;

public interface SegmentTimelineEditor extends SegmentMarkerInterface 
{
}
