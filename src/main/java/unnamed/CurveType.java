/*
 * Plain constants with no fields or methods, so any behaviour per curve lies with the code that
 * reads them.
 */
package unnamed;

/**
 * The curve a parameter's raw value lies on; UnitValueConverter.toLinear and fromLinear map it to
 * and from a linear value.
 */
public enum CurveType {
    LINEAR,
    DECIBEL,
    PITCH,
    PITCH_RELATIVE,
    LOG10,
    RECIPROCAL,
    CUBE_ROOT,
    LOG,
    DAMP_COEFFICIENT_60
}
