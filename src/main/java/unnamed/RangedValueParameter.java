/*
 * Numeric automation parameter that keeps its range in the inherited value (minimum) and
 * secondValue (maximum) fields, plus a third value that getNormalizedValue reports and that load,
 * applyThirdValue and validate keep between them. Every create overload ends in the seven-argument
 * create, which runs initialize and then finishSetup; the createScaled variants first pass min,
 * max and current through UnitValueConverter. toNormalized and fromNormalized map raw values to
 * and from the normalized range via RangeUtil, and step sizes, point creation, unit ratios and
 * appendSegments all build on that pair.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.control_surface.values.DecimalValueTypeTruncatableString;
import com.drarovan.ramona.core.InvariantFailedException;

public class RangedValueParameter extends AutomationParameter implements NumericRange {
  public static RangedValueParameter create(double min, double max, double current, CurveType curveType, CurveType curveType2, Row rawType) {
    return create(min, max, current, curveType, curveType2, rawType, RangeMode.MIN);
  }

  /**
   * The default value is set after the instance is fully built, so finishSetup and the consistency
   * assert run without it.
   */
  public static RangedValueParameter create(double min, double max, double current, CurveType curveType, CurveType curveType2, Row rawType, RangeMode rangeMode, double defaultValue) {
    RangedValueParameter out = create(min, max, current, curveType, curveType2, rawType, rangeMode);
    out.setDefaultValue(defaultValue);
    return out;
  }

  /**
   * initialize checks the bounds and resets the fields before finishSetup runs; isConsistent is
   * only checked when assertions are on.
   */
  public static RangedValueParameter create(double min, double max, double current, CurveType curveType, CurveType curveType2, Row rawType, RangeMode rangeMode) {
    RangedValueParameter out = new RangedValueParameter();
    out.initialize(min, max, current, curveType, curveType2, rawType, rangeMode);

    out.finishSetup();
    assert AssertUtil.check(out.isConsistent());
    return out;
  }

  /**
   * Uses the one curve type for both curve parameters.
   */
  public static RangedValueParameter create(double min, double max, double current, CurveType curveType, Row rawType) {
    return create(min, max, current, curveType, curveType, rawType);
  }

  public static RangedValueParameter createScaled(double min, double max, double current, CurveType curveType, Row rawType) {
    double convertedMin = UnitValueConverter.convertFromRow(min, rawType, curveType);
    double convertedMax = UnitValueConverter.convertFromRow(max, rawType, curveType);
    double convertedCurrent = UnitValueConverter.convertFromRow(current, rawType, curveType);
    return create(convertedMin, convertedMax, convertedCurrent, curveType, curveType, rawType);
  }

  /**
   * Conversion always uses the first curve type; curveType2 is only passed through to create.
   */
  public static RangedValueParameter createScaled(double min, double max, double current, CurveType curveType, CurveType curveType2, Row rawType) {
    double convertedMin = UnitValueConverter.convertFromRow(min, rawType, curveType);
    double convertedMax = UnitValueConverter.convertFromRow(max, rawType, curveType);
    double convertedCurrent = UnitValueConverter.convertFromRow(current, rawType, curveType);
    return create(convertedMin, convertedMax, convertedCurrent, curveType, curveType2, rawType);
  }

  /**
   * Linear curves and a PERCENT row, with RangeMode.MIN supplied by the six-argument overload.
   */
  public static RangedValueParameter create(double min, double max, double current) {
    return create(min, max, current, CurveType.LINEAR, CurveType.LINEAR, Row.PERCENT);
  }

  protected RangedValueParameter() {
    super();
  }

  /**
   * Requires min <= current <= max. Fields are reset before initializeState so nothing is left over
   * from an earlier setup.
   */
  protected void initialize(double min, double max, double current, CurveType curveType, CurveType curveType2, Row rawType, RangeMode rangeMode) {
    // These bound checks run only with assertions enabled; otherwise out-of-order arguments reach
    // initializeState unchanged.
    assert AssertUtil.check(max >= min);
    assert AssertUtil.check(current >= min);
    assert AssertUtil.check(current <= max);
    super.resetFields();
    initializeState(min, max, current, curveType, curveType2, rangeMode, rawType);
  }

  @Override
  public void load(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException {
    super.load(reader);
    // Load expects a strictly positive span, which is stricter than validate, since validate
    // allows the minimum to equal the maximum.
    assert AssertUtil.check(secondValue > value);
    // A loaded third value outside the range is pulled back in; for example, with range 0 to 10 a
    // stored 12 becomes 10 and -2 becomes 0.
    if (thirdValue < value || thirdValue > secondValue) {
      thirdValue = MathUtil.clamp(thirdValue, value, secondValue);
    }
  }

  @Override
  public boolean isContinuous() {
    return true;
  }

  @Override
  public boolean isSnapEnabled() {
    return true;
  }

  @Override
  public double getMinimum() {
    return getValue();
  }

  @Override
  public double getMaximum() {
    return getSecondValue();
  }

  /**
   * Returns getZeroOffset, which is 0.0 in this class.
   */
  public double getDefaultValue2() {
    return getZeroOffset();
  }

  public double getZeroOffset() {
    return 0.0;
  }

  /**
   * Span between maximum and minimum; for example, -12 to 12 gives 24.
   */
  public double getRange() {
    double min = getValue();
    double max = getSecondValue();
    return max - min;
  }

  @Override
  public boolean isScaleMatchingUnit() {
    // The unit matches the scale only for these three row and curve pairings; every other row
    // gives false.
    switch (rowType) {
      case SEMITONES: {
        return this.curveShape == CurveType.PITCH;
      }
      case SEMITONES_RELATIVE: {
        return this.curveShape == CurveType.PITCH_RELATIVE;
      }
      case SECONDS: {
        return this.curveShape == CurveType.LINEAR;
      }
      default: {
        return false;
      }
    }
  }

  public Row getDisplayUnit() {
    // Cube-root curves are shown as a percentage of the range, whatever the row type.
    if (curveShape == CurveType.CUBE_ROOT) {
      return Row.PERCENTAGE_OF_RANGE;
    }
    return rowType;
  }

  /**
   * Returns a step in normalized units. Pitch curves measure 0.1 (fine) or 1 raw unit above the
   * minimum, and decibel curves measure 1 or 3; each difference is taken against the normalized
   * minimum. Any other curve uses a fixed 0.01 or 0.05.
   */
  @Override
  public double getStepSize(boolean fine) {
    double min = getValue();
    if (curveShape == CurveType.PITCH || curveShape == CurveType.PITCH_RELATIVE) {
      final double arrow;
      if (fine) {
        arrow = toNormalized(min + 0.1);
      } else {
        arrow = toNormalized(min + 1);
      }
      final double reference = toNormalized(min);
      return arrow - reference;
    }

    if (curveShape == CurveType.DECIBEL) {
      final double arrow = fine? toNormalized(min + 1) : toNormalized(min + 3);
      final double reference = toNormalized(min);
      return arrow - reference;
    }
    if (fine) {
      return (1 / 100.);
    } else {
      return (1 / 20.);
    }
  }

  @Override
  protected void applyThirdValue(double value) {
    // Keeps the applied value inside the range; for example, with range 0 to 10, applying -3
    // stores 0.
    value = MathUtil.clamp(value, this.value, secondValue);
    super.applyThirdValue(value);
  }

  @Override
  protected boolean isSameAs(final RefHolder holder) {
    // Assumes the holder is a RangedValueParameter and throws ClassCastException otherwise.
    // Doubles are compared with ==, so a NaN field never matches.
    final RangedValueParameter other = (RangedValueParameter) holder;
    return this.value == other.value && this.secondValue == other.secondValue &&
        this.thirdValue == other.thirdValue && this.curveShape == other.curveShape &&
        this.secondCurveShape == other.secondCurveShape && this.rangeMode == other.rangeMode &&
        this.active == other.active && this.enabled == other.enabled &&
        this.defaultValue == other.defaultValue && this.rowType == other.rowType;
  }

  @Override
  protected void changeValue(double value) {
    // Caps the new minimum at the current maximum; for example, with maximum 10, changeValue(15)
    // stores 10.
    super.changeValue(Math.min(value, secondValue));
  }

  @Override
  protected void changeSecondValue(double secondValue) {
    // Floors the new maximum at the current minimum, so the maximum never drops below the minimum
    // through this path.
    super.changeSecondValue(Math.max(secondValue, this.value));
  }

  @Override
  public double getMinValue() {
    return getValue();
  }

  @Override
  public double getMaxValue() {
    return getSecondValue();
  }

  @Override
  public double toNormalized(double value) {
    // The NaN check runs only with assertions on; normalization reads the current minimum and
    // maximum, so results depend on the range at call time.
    assert AssertUtil.checkArgument(!Double.isNaN(value));
    return RangeUtil.normalize(value, getValue(), getSecondValue());
  }

  @Override
  public double toNormalizedChecked(double value) {
    assert AssertUtil.checkArgument(!Double.isNaN(value));
    return toNormalized(value);
  }

  @Override
  public double fromNormalized(double normalized) {
    assert AssertUtil.checkArgument(!Double.isNaN(normalized));
    return RangeUtil.denormalize(normalized, getValue(), getSecondValue());
  }

  @Override
  public double fromNormalizedChecked(double normalized) {
    assert AssertUtil.checkArgument(!Double.isNaN(normalized));
    return fromNormalized(normalized);
  }

  @Override
  public double evaluate(PointItem point) {
    return ((ValuePoint) point).evaluateFor(this);
  }

  @Override
  public double getNormalizedValue() {
    return toNormalized(this.thirdValue);
  }

  @Override
  public double getDisplayRange() {
    // Extended ranges report 32 times the span; for example, a 0 to 2 range displays as 64.
    final double displayRange = getSecondValue() - getValue();
    if (isExtendedRange()) {
      return 32. * displayRange;
    }
    return displayRange;
  }

  @Override
  public boolean isCompatibleWith(final RefHolder other) {
    return other instanceof RangedValueParameter  ||
        other instanceof SegmentParameter;
  }

  @Override
  public void appendSegments(final TimedPoint start, final TimedPoint end,
      final RefHolder other, final SegmentSink out) {
    // Compatibility and start-before-end are asserted, not enforced, so with assertions off
    // neither is checked.
    assert AssertUtil.check(isCompatibleWith(other));
    assert AssertUtil.check(start.getPosition() <= end.getPosition());
    if (other instanceof RangedValueParameter) {
      // For another ranged parameter each endpoint is re-expressed through convertSegment, giving
      // exactly two points.
      final RangedValueParameter npc = (RangedValueParameter) other;
      out.add(convertSegment((ValuePoint) start, npc));
      out.add(convertSegment((ValuePoint) end, npc));
    } else if (other instanceof SegmentParameter) {
      final ValuePoint pointStart = (ValuePoint) start;
      final ValuePoint pointEnd = (ValuePoint) end;
      // For a SegmentParameter the endpoints are normalized and turned into on/off steps with 0.5
      // as the threshold: values up to and including 0.5 are off, and values above are on.
      final double normalizedValueStart = toNormalized(pointStart.getRawValue());
      final double normalizedValueEnd = toNormalized(pointEnd.getRawValue());
      final double tileStart = pointStart.getPosition();
      final double tileEnd = pointEnd.getPosition();
      if (normalizedValueStart <= 0.5) {
        // If the end stays on the same side as the start, no crossing exists and the segment is
        // two steps at one level.
        if ( normalizedValueEnd <= 0.5 || normalizedValueEnd == normalizedValueStart ) {
          final StepPoint startStep = StepPoint.create(tileStart, false);
          final StepPoint endStep = StepPoint.create(tileEnd, false);
          out.add(startStep);
          out.add(endStep);
          return;
        }
        // position where the line crosses the 0.5 threshold
        final double crossing = PositionUtil.snap((tileEnd - tileStart) / (normalizedValueEnd - normalizedValueStart) * (0.5 - normalizedValueStart) + tileStart);
        // For example, start 0.2 at position 0 and end 0.8 at position 10 give a crossing at 10 /
        // 0.6 * 0.3 = 5 before snapping, so the steps are off at 0 and 5, then on at 5 and 10.
        out.add(StepPoint.create(tileStart, false));
        out.add(StepPoint.create(crossing, false));
        out.add(StepPoint.create(crossing, true));
        out.add(StepPoint.create(tileEnd, true));
      } else {
        if ( normalizedValueEnd > 0.5 || normalizedValueEnd == normalizedValueStart ) {
          final StepPoint startStep = StepPoint.create(tileStart, true);
          final StepPoint endStep = StepPoint.create(tileEnd, true);
          out.add(startStep);
          out.add(endStep);
          return;
        }
        // Same interpolation going down; for example, start 0.9 at 0 and end 0.1 at 8 give 8 /
        // -0.8 * -0.4 = 4, so the steps are on at 0 and 4, then off at 4 and 8.
        final double crossing = PositionUtil.snap((tileEnd - tileStart) / (normalizedValueEnd - normalizedValueStart) * (0.5 - normalizedValueStart) + tileStart);
        out.add(StepPoint.create(tileStart, true));
        out.add(StepPoint.create(crossing, true));
        out.add(StepPoint.create(crossing, false));
        out.add(StepPoint.create(tileEnd, false));
      }
    } else {
      // Holders of any other type go to the inherited implementation.
      super.appendSegments(start, end, other, out);
    }
  }

  @Override
  public int getPointCount(final TimedPoint start) {
    throw new IllegalStateException("Not supported for this type");
  }

  @Override
  public boolean supportsNormalization() {
    return true;
  }

  @Override
  public double toUnitRatio(final double normalized) {
    // With a sub-range, rescales so the normalized minimum maps to 0 and the normalized maximum to
    // 1; for example, bounds 0.2 and 0.6 map 0.4 to 0.5.
    if(hasSubRange()) {
      final double min = toNormalized(getMinValue());
      return (normalized - min) / (toNormalized(getMaxValue()) - min);
    } else {
      return normalized;
    }
  }

  @Override
  public double fromUnitRatio(final double ratio) {
    // Inverse of toUnitRatio; with bounds 0.2 and 0.6, ratio 0.5 maps back to 0.4.
    if(hasSubRange()) {
      final double min = toNormalized(getMinValue());
      return ratio * (toNormalized(getMaxValue()) - min) + min;
    } else {
      return ratio;
    }
  }

  @Override
  public double getUnitScale() {
    if(hasSubRange()) {
      // With getMinValue and getMaxValue as defined in this class, both spans are equal, so this
      // is 1.0 unless a subclass changes those getters.
      return (getMaxValue() - getMinValue())/(getSecondValue() - getValue());
    } else {
      return 1.0;
    }
  }

  private ValuePoint convertSegment(final ValuePoint point, RangedValueParameter target){
    // Keeps the position, grid and slope flag, carries the normalized value across, and rescales
    // the spread by its share of the range; for example, spread 2 in a 0 to 10 range is a share of
    // 0.2, which becomes 0.4 in a target spanning -1 to 1.
    final double normalized = toNormalized(point.getRawValue());
    final ValuePoint converted = target.createPoint(point.getPosition(), normalized, point.getGrid(), point.getSlopeFlag());

    final double spreadShare = point.getSpread() / (getSecondValue() - getValue());
    assert AssertUtil.check(spreadShare >= 0.0 && spreadShare <= 1.0);
    final double targetSpread = (target.getSecondValue() - target.getValue()) * spreadShare;
    converted.setSpread(targetSpread, target);
    assert AssertUtil.check(converted.getSpread() == targetSpread);
    return converted;
  }

  @Override
  public boolean isRangeSupported() {
    return true;
  }

  public ValuePoint createPoint(final double tilePos, final double normalized, final GridSetting grid,
      double slopeFlag) {
    assert AssertUtil.checkArgument(!Double.isNaN(normalized));
    // Denormalizes into this parameter's range; the grid is set only when given, otherwise
    // ValuePoint keeps its own.
    final ValuePoint v = ValuePoint.create(tilePos, fromNormalized(normalized));
    v.setSlopeFlag(slopeFlag);
    if (grid != null) {
      v.setGrid(grid);
    }
    return v;
  }

  public ValuePoint createRaw(double tilePos, double value, double slopeFlag) {
    assert AssertUtil.checkArgument(!Double.isNaN(value));
    return ValuePoint.createWithSlope(tilePos, value, slopeFlag);
  }

  public ValuePoint createFromDelta(final double tilePos, double value, final CurveType sourceScale) {
    // Converts from the source curve to this parameter's curve, clamps into the range, and uses
    // slope flag 0.0.
    value = MathUtil.clamp(UnitValueConverter.convertScale(value, sourceScale, getCurveShape()), this.value, this.secondValue);
    return createRaw(tilePos, value, 0.0);
  }

  @Override
  public boolean isReversible() {
    return true;
  }

  public RangedParameterView createView(final TrackState state) {
    return RangedParameterView.create(state, this);
  }

  public DecimalValueTypeTruncatableString formatValue(double value) {
    return new DecimalValueTypeTruncatableString(value, this);
  }

  @Override
  public void validate() throws InvariantFailedException {
    super.validate();
    // Checked only with assertions on: the minimum is not above the maximum, the third value lies
    // within them, and the curve is not DAMP_COEFFICIENT_60.
    assert AssertUtil.checkInvariant(secondValue >= this.value);
    assert AssertUtil.checkInvariant(thirdValue >= this.value);
    assert AssertUtil.checkInvariant(thirdValue <= this.secondValue);
    assert AssertUtil.checkWithMessage(this.curveShape != CurveType.DAMP_COEFFICIENT_60, "This can only be used for engine-domain");
  }

  @Override
  public DisplayValue toValueObject(double v) {
    return formatValue(v);
  }

  @Override
  public PointItem createPointItem(double position, double normalized, GridSetting grid,
      double slopeFlag) {
    return createPoint(position, normalized, grid, slopeFlag);
  }

  @Override
  public TimedPoint createPointItem2(double position, double normalized, GridSetting grid,
      double slopeFlag) {
    return createPoint(position, normalized, grid, slopeFlag);
  }

  @Override
  public ParameterView createViewFor(final TrackState state) {
    return createView(state);
  }

}
