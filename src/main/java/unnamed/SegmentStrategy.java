/*
 * Template for segment layouts: a subclass supplies the item ordering and the backing segment
 * list, and the shared methods sort a node's items and count, read, insert or remove in that list.
 * Every segment operation goes through segments(timeline), so the subclass alone decides which
 * list is changed.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * One of a segment timeline's two layouts: the order its items are placed in and the list the
 * result is kept in.
 */
public abstract class SegmentStrategy
{
    protected abstract Comparator<AutomationPoint> order();

    protected abstract List<Segment> segments(SegmentTimeline timeline);

    public List collectItems(MasterNode node)
    {
        // Copies the node's items first, so sorting never reorders the node's own list.
        List<AutomationPoint> items = new ArrayList<>(node.getItems());
        items.sort(order());
        return items;
    }

    /**
     * The node's items that overlap from to to; touching at an edge is no overlap.
     */
    public List collectItemsInRange(MasterNode node, double from, double to)
    {
        List<AutomationPoint> items = collectItems(node);
        // Half-open test: an item from 2 to 4 is dropped for from 4 because its end 4 <= from, and
        // for to 2 because its start 2 >= to.
        items.removeIf(item -> item.getStart() >= to || item.getEnd() <= from);
        return items;
    }

    public int countSegments(SegmentTimeline timeline)
    {
        return segments(timeline).size();
    }

    public Segment segmentAt(SegmentTimeline timeline, int index)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to count - 1, as List.get does.
        return segments(timeline).get(index);
    }

    public void insertSegment(SegmentTimeline timeline, Segment segment, int index)
    {
        // No sorting happens here; the segment lands exactly at index, which may equal the count
        // to append, so keeping the list ordered is up to the caller.
        segments(timeline).add(index, segment);
    }

    public void removeSegment(SegmentTimeline timeline, Segment segment, int index)
    {
        segments(timeline).remove(index);
    }
}
