/*
 * Two inverse linear maps between min..max and 0..1.
 */
package unnamed;

public final class RangeUtil {
  private RangeUtil() {
  }

  /**
   * Where value lies between min (0) and max (1).
   */
  public static double normalize(double value, double min, double max) {
    // Example: 15 in 10..20 gives 0.5; values outside the range land outside 0..1.
    return (value - min) / (max - min);
  }

  public static double denormalize(double normalized, double min, double max) {
    return min + normalized * (max - min);
  }
}
