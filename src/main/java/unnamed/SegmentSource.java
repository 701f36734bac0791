/*
 * Describes a span on a timeline by start, duration and end, plus the shape it is drawn with and
 * the content whose segment list holds its segments.
 */
package unnamed;

/**
 * Something with a span on a timeline that segments are made from, drawn as a shape.
 */
public interface SegmentSource {
    double getStart();

    double getDuration();

    double getEnd();

    Shape getShape();

    /**
     * The content whose segment list holds this source's segments.
     */
    TimelineContent getSegmentTrack();
}
