/*
 * Static helpers for segment lists kept sorted by start: a binary search for the index that keeps
 * that order, and a linear scan for segments overlapping a range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Look-ups in lists of segments sorted by start.
 */
public final class SegmentUtil
{
    /**
     * The end of every timeline.
     */
    public static final double MAX_TIME = Double.MAX_VALUE;

    private SegmentUtil()
    {
    }

    /**
     * Where a segment starting at time goes to keep the list sorted: after those that start at
     * the same time when after is set, before them otherwise.
     */
    public static int indexFor(List list, double time, boolean after)
    {
        // Binary search over the half-open range low to high; low ends at the first index whose
        // start is greater than time (after) or not less than time (otherwise).
        int low = 0;
        int high = list.size();
        while (low < high)
        {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int middle = (low + high) >>> 1;
            double start = ((Segment) list.get(middle)).getStart();
            // Example with starts 1, 2, 2, 5 and time 2: after gives 3, otherwise 1; an empty list
            // always gives 0.
            if (start < time || after && start == time)
            {
                low = middle + 1;
            }
            else
            {
                high = middle;
            }
        }
        return low;
    }

    /**
     * The segments that overlap start to end, in list order; when strict, touching at an edge is
     * no overlap.
     */
    public static List findOverlapping(List list, double start, double end, boolean strict)
    {
        List overlapping = new ArrayList<>();
        // Scans every segment, so the result does not depend on the list being sorted; it keeps
        // list order.
        for (Segment segment : (List<Segment>) list)
        {
            // A segment 0 to 2 against the range 2 to 4: strict rejects it because its end 2 is
            // not > 2, non-strict accepts it because 2 >= 2.
            if (strict ? segment.getStart() < end && segment.getEnd() > start : segment.getStart() <= end && segment.getEnd() >= start)
            {
                overlapping.add(segment);
            }
        }
        return overlapping;
    }
}
