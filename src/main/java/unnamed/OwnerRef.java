package unnamed;

/**
 * What owns a block of segments.
 */
public interface OwnerRef {
}
