/*
 * A segment strategy that orders automation points by end and works on the timeline's item list.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Places items by end and keeps the result as the timeline's items.
 */
public class EndOrderStrategy extends SegmentStrategy
{
    @Override
    protected Comparator<AutomationPoint> order()
    {
        // Ties on end are broken by start, e.g. spans 2–5 and 1–5 both end at 5, so the one
        // starting at 1 comes first.
        return Comparator.comparingDouble(AutomationPoint::getEnd).thenComparingDouble(AutomationPoint::getStart);
    }

    @Override
    protected List<Segment> segments(SegmentTimeline timeline)
    {
        return timeline.itemList();
    }
}
