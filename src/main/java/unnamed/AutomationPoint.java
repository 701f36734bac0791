package unnamed;

/**
 * A timed item of a node of the track tree; the segments of its parents are made from these.
 */
public interface AutomationPoint extends SegmentSource {
}
