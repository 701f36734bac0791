package unnamed;

/**
 * Something that automation points can be carried to.
 */
public interface RefHolder {
}
