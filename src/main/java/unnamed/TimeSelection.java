/*
 * Holds a selection's lanes, bounds and range unit, all fixed at construction. The list is kept as
 * passed, not copied, and start and end are neither ordered nor checked.
 */
package unnamed;

import java.util.List;

/**
 * A time range selected on lanes.
 */
public class TimeSelection {
    private final List lanes;
    private final double start;
    private final double end;
    private final RangeUnit unit;

    public TimeSelection(List lanes, double start, double end, RangeUnit unit) {
        this.lanes = lanes;
        this.start = start;
        this.end = end;
        this.unit = unit;
    }

    public List getLanes() {
        return lanes;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public RangeUnit getUnit() {
        return unit;
    }
}
