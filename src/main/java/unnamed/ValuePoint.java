/*
 * Keeps one automation point. Its position and raw value are fixed at creation, while its slope
 * flag, grid and spread can be changed later. create gives a slope flag of 0.0, and grid stays
 * null and spread 0.0 until they are set. The point is mapped into a parameter's range only by
 * evaluateFor.
 */
package unnamed;

/**
 * An automation point: a raw value of a parameter at a position, with the slope flag, grid and
 * spread it was drawn with.
 */
public class ValuePoint implements PointItem {
  private final double position;
  private final double rawValue;
  private double slopeFlag;
  private GridSetting grid;
  private double spread;

  public static ValuePoint create(double position, double rawValue) {
    return new ValuePoint(position, rawValue, 0.0);
  }

  public static ValuePoint createWithSlope(double position, double rawValue, double slopeFlag) {
    return new ValuePoint(position, rawValue, slopeFlag);
  }

  private ValuePoint(double position, double rawValue, double slopeFlag) {
    this.position = position;
    this.rawValue = rawValue;
    this.slopeFlag = slopeFlag;
  }

  @Override
  public double getPosition() {
    return position;
  }

  public double getRawValue() {
    return rawValue;
  }

  public double getSlopeFlag() {
    return slopeFlag;
  }

  public void setSlopeFlag(double slopeFlag) {
    this.slopeFlag = slopeFlag;
  }

  public GridSetting getGrid() {
    return grid;
  }

  public void setGrid(GridSetting grid) {
    this.grid = grid;
  }

  public double getSpread() {
    return spread;
  }

  /**
   * The spread is in the parameter's raw units and no wider than its range.
   */
  public void setSpread(double spread, RangedValueParameter parameter) {
    // For a range of 10, a spread of 12 is kept as 10 and -3 as 0.
    this.spread = MathUtil.clamp(spread, 0.0, parameter.getRange());
  }

  /**
   * The point's place in the parameter's range, 0 to 1.
   */
  public double evaluateFor(RangedValueParameter parameter) {
    // Only the raw value is used; spread, slope flag and grid do not enter the result.
    return parameter.toNormalized(rawValue);
  }
}
