package unnamed;

/**
 * A switch parameter: its automation is on/off steps.
 */
public interface SegmentParameter extends RefHolder {
}
