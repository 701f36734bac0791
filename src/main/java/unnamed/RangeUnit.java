package unnamed;

/**
 * The unit the ends of a range are given in.
 */
public interface RangeUnit {
}
