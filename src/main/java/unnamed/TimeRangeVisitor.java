/*
 * One callback for each lane's content over a span, with an offset and a context object.
 */
package unnamed;

/**
 * Visits the content of lanes over a time range.
 */
public interface TimeRangeVisitor {
    void visitLaneContentTimeRange(TimelineContent content, double start, double end, double offset, LaneItem lane, Object context);
}
