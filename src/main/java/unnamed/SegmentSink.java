/*
 * Single-method callback that segment producers feed TimedPoint values into, one call per point.
 */
package unnamed;

/**
 * Takes the points of automation segments, in order.
 */
public interface SegmentSink {
  void add(TimedPoint point);
}
