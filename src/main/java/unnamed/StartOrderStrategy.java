/*
 * Layout that sorts items by start and keeps segments in the timeline's segmentList.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Places items by start and keeps the result as the timeline's segments.
 */
public class StartOrderStrategy extends SegmentStrategy
{
    @Override
    protected Comparator<AutomationPoint> order()
    {
        // Ties on start are broken by end: items 0 to 4 and 0 to 2 sort as 0 to 2, then 0 to 4.
        return Comparator.comparingDouble(AutomationPoint::getStart).thenComparingDouble(AutomationPoint::getEnd);
    }

    @Override
    protected List<Segment> segments(SegmentTimeline timeline)
    {
        return timeline.segmentList();
    }
}
