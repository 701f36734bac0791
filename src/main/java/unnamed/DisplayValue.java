package unnamed;

/**
 * A value as text for a display; toString gives the text.
 */
public interface DisplayValue {
}
