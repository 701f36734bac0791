/*
 * Converts values to and from a fraction of the range, and reports its row and curve.
 */
package unnamed;

/**
 * A value's curve and unit, and for the PERCENTAGE_OF_RANGE unit the range the percentage is of.
 */
public interface ValueScale {
    Row getRow();

    CurveType getCurve();

    double toFractionOfRange(double value);

    double fromFractionOfRange(double fraction);
}
