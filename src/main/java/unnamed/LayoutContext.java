package unnamed;

/**
 * The layout lanes are painted in.
 */
public interface LayoutContext {
}
