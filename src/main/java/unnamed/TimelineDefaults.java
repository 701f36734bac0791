/*
 * An enum with a single constant, DEFAULT.
 */
package unnamed;

/**
 * Names the kind of item a list of shared timelines holds.
 */
public enum TimelineDefaults {
   DEFAULT
}
