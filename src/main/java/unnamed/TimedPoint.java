/*
 * A point in time with a double position.
 */
package unnamed;

public interface TimedPoint {
  double getPosition();
}
