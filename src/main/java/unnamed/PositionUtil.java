/*
 * Rounds positions to the nearest multiple of 1/65536.
 */
package unnamed;

public final class PositionUtil {
  /**
   * Positions are kept on a grid of 1/65536, which doubles hold exactly, so that a position
   * computed on one route compares equal to the same position computed on another.
   */
  private static final double GRID = 65536;

  private PositionUtil() {
  }

  public static double snap(double position) {
    // Example: 0.3 times 65536 is 19660.8, which rounds to 19661, giving 19661/65536, about
    // 0.30000305.
    return Math.round(position * GRID) / GRID;
  }
}
