package unnamed;

/**
 * An interface with no methods that only serves as a type.
 */
public interface FactoryView {
}
