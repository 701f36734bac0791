package unnamed;

/**
 * Marker interface that adds no members to ContentSlot.
 */
public interface TrackContentSource extends ContentSlot {
}
