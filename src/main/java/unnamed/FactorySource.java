package unnamed;

/**
 * Declares an empty interface with no methods of its own.
 */
public interface FactorySource {
}
