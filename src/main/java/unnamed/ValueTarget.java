package unnamed;

/**
 * What a boolean setting acts on.
 */
public interface ValueTarget {
}
