/*
 * Declares no members of its own; it only extends SegmentModelInterface.
 */
package unnamed;

public interface SegmentTimelineModel extends SegmentModelInterface
{
}
