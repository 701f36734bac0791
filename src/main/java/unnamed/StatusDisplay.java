package unnamed;

/**
 * Where a setting shows its status.
 */
public interface StatusDisplay {
}
