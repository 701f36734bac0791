/*
 * apply takes the range's start and end and the unit they use.
 */
package unnamed;

/**
 * Edits a lane's content over a time range.
 */
public interface RangeEditor {
    void apply(double start, double end, TimeRangeUnit unit);
}
