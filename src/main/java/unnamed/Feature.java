package unnamed;

/**
 * Declares a type with no methods for implementers to provide.
 */
public interface Feature {
}
