/*
 * Exposes a parameter's properties as getters: value, scale, offset and depth come as
 * DoubleParameterRef handles that can be read and written, and the rest as plain values.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParameterRef;

/**
 * The properties of a parameter: its values, curves, units and flags.
 */
public interface ParameterProvider
{
	DoubleParameterRef getValueParam();
	DoubleParameterRef getScaleParam();
	CurveType getCurve();
	Row getUnit();
	DoubleParameterRef getOffsetParam();
	DoubleParameterRef getDepthParam();
	CurveType getShape();
	Row getDisplayUnit();
	boolean getInverted();
	boolean getVisible();
	boolean getEnabled();
	boolean getSnapped();
	boolean getLinked();
	boolean getMuted();
	boolean getBipolar();
	boolean getReadOnly();
	boolean getAutomated();
	boolean getLocked();
}
