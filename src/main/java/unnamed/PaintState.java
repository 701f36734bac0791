package unnamed;

/**
 * The state of what is being painted, in which a colour source is resolved.
 */
public interface PaintState {
}
