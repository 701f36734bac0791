package unnamed;

/**
 * What a view of segments is shown for.
 */
public interface ViewRef {
}
