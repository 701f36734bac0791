/*
 * Reads the start, end and duration of a timed event as long values.
 */
package unnamed;

public interface TimeAccessor
{
    long getStartTime(TimedEvent event);

    long getEndTime(TimedEvent event);

    long getDuration(TimedEvent event);
}
