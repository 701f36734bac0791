/*
 * A single constant, the one RangeUnit this enum offers.
 */
package unnamed;

/**
 * Ranges on the timeline, in beats.
 */
public enum TimeRangeUnit implements RangeUnit {
    BEATS
}
