package unnamed;

/**
 * A label as it is shown.
 */
public interface DisplayLabel {
}
