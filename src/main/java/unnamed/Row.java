/*
 * Defines nineteen units from NONE to BEAT_TIME. ordinal() follows this declared order, so
 * inserting a constant shifts every later ordinal.
 */
package unnamed;

/**
 * The unit a value is shown and typed in; UnitValueConverter.rowToLinear and linearToRow map it to
 * and from a linear value.
 */
public enum Row {
    NONE,
    HERTZ,
    SECONDS,
    METER,
    BPM,
    PERCENT,
    PERCENTAGE_OF_RANGE,
    MILLISECONDS,
    MODULE_SEMITONES,
    DECIBEL,
    OCTAVES,
    SEMITONES,
    SEMITONES_RELATIVE,
    CENTS,
    RATIO,
    MIDI128,
    DEGREES,
    RATIO_INVERTED,
    BEAT_TIME
}
