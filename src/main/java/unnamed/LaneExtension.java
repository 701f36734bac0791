package unnamed;

/**
 * Something added to a lane's content that works on it.
 */
public abstract class LaneExtension {
}
