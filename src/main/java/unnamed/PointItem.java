package unnamed;

/**
 * A point of a parameter's automation.
 */
public interface PointItem extends TimedPoint {
}
