/*
 * Implementers supply the six getters. The default methods map the ValueScale methods onto them,
 * returning the curve shape and display unit and converting fractions through RangeUtil with the
 * minimum and maximum.
 */
package unnamed;

/**
 * A range of raw values on a curve, shown in a display unit; as a ValueScale its percentages are of
 * the range from minimum to maximum.
 */
public interface NumericRange extends ValueScale {
  double getMinimum();

  double getMaximum();

  boolean isContinuous();

  boolean isSnapEnabled();

  CurveType getCurveShape();

  Row getDisplayUnit();

  @Override
  default CurveType getCurve() {
    return getCurveShape();
  }

  @Override
  default Row getRow() {
    return getDisplayUnit();
  }

  @Override
  default double toFractionOfRange(double value) {
    return RangeUtil.normalize(value, getMinimum(), getMaximum());
  }

  @Override
  default double fromFractionOfRange(double fraction) {
    return RangeUtil.denormalize(fraction, getMinimum(), getMaximum());
  }
}
