/*
 * Content that accepts a time selection given as start and end values.
 */
package unnamed;

/**
 * Content laid out in time, with a time selection.
 */
public interface TimedContent {
    void setTimeSelection(double start, double end);
}
