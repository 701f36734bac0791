package unnamed;

/**
 * An object shown on a timeline.
 */
public interface TimelineObject {
}
