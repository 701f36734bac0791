package unnamed;

/**
 * What an enum constant is bound to once its type is registered.
 */
public interface BusLayout {
}
