/*
 * Builds a TimeSelection over the given lanes whose span runs from the smallest to the largest of
 * the supplied times.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Makes time selections.
 */
public final class SelectionFactory {
    private SelectionFactory() {
    }

    /**
     * The selection spans from the least to the greatest of the times, in whatever order they
     * were dragged.
     */
    public static TimeSelection create(RangeUnit unit, List lanes, double[] times, boolean extend) {
        // Times 3, 1, 2 give a span of 1 to 3; an empty array gives 0 to 0 through orElse.
        return new TimeSelection(lanes, Arrays.stream(times).min().orElse(0), Arrays.stream(times).max().orElse(0), unit);
    }
}
