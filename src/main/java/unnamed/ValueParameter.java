/*
 * Declares what automation needs from a parameter: three values with their change listeners and
 * DoubleParameterRef events, curve shapes, range and normalization conversions, and the making of
 * points and views. Only hasSubRange and isExtendedRange have bodies, and both are built on the
 * abstract getters.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParameterRef;

/**
 * A parameter that automation drives: three values, two curve shapes, a range mode, a default, a
 * unit and flags, and the points its automation is made of.
 */
public interface ValueParameter {
	DoubleParameterRef getValueEvent();
	double getValue();
	void addValueListener(ChangeListener listener);
	void removeValueListener(ChangeListener listener);
	DoubleParameterRef getSecondValueEvent();
	double getSecondValue();
	void addSecondValueListener(ChangeListener listener);
	void removeSecondValueListener(ChangeListener listener);
	DoubleParameterRef getThirdValueEvent();
	double getThirdValue();
	CurveType getCurveShape();
	CurveType getSecondCurveShape();
	RangeMode getRangeMode();
	DoubleParameterRef getDefaultValueEvent();
	double getDefaultValue();
	Row getRowType();
	boolean isAutomationEnabled();

	boolean isScaleMatchingUnit();
	double getStepSize(boolean fine);
	double getMinValue();
	double getMaxValue();
	double toNormalized(double value);
	double toNormalizedChecked(double value);
	double fromNormalized(double normalized);
	double fromNormalizedChecked(double normalized);
	double getNormalizedValue();
	double getDisplayRange();
	boolean supportsNormalization();
	double toUnitRatio(double normalized);
	double fromUnitRatio(double ratio);
	double getUnitScale();
	boolean isRangeSupported();
	boolean isReversible();
	DisplayValue toValueObject(double value);

	double evaluate(PointItem point);
	boolean isCompatibleWith(RefHolder other);
	void appendSegments(TimedPoint start, TimedPoint end, RefHolder other, SegmentSink out);
	int getPointCount(TimedPoint start);
	PointItem createPointItem(double position, double value, GridSetting grid, double slopeFlag);
	TimedPoint createPointItem2(double position, double value, GridSetting grid, double slopeFlag);
	ParameterView createViewFor(TrackState state);

	/**
	 * The parameter's own minimum and maximum lie inside the range from value to secondValue.
	 */
	default boolean hasSubRange() {
		// True when either bound lies strictly inside. With value 0 and secondValue 1, a minimum
		// of 0 and a maximum of 0.5 give true because 0.5 < 1. A minimum of 0 and a maximum of 1
		// give false, since bounds equal to the ends count as not inside.
		return getMinValue() > getValue() || getMaxValue() < getSecondValue();
	}

	default boolean isExtendedRange() {
		// Only the EXTENDED range mode counts.
		return getRangeMode() == RangeMode.EXTENDED;
	}
}
