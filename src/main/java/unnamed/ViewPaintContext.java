package unnamed;

/**
 * The view a painting pass is for.
 */
public interface ViewPaintContext {
}
