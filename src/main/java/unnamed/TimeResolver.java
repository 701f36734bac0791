/*
 * Singleton TimeAccessor that reads start and end straight from a TimedEvent and derives duration
 * as their difference. For example, an event from 100 to 250 reports a duration of 150.
 */
package unnamed;

public class TimeResolver implements TimeAccessor
{
    private static TimeResolver instance;
    
    static {
        TimeResolver.instance = new TimeResolver();
    }
    
    public static TimeResolver getInstance() {
        return TimeResolver.instance;
    }
    
    private TimeResolver() {
    }
    
    @Override
    public long getStartTime(final TimedEvent event) {
        return event.getStart();
    }
    
    @Override
    public long getEndTime(final TimedEvent event) {
        return event.getEnd();
    }
    
    @Override
    public long getDuration(final TimedEvent event) {
        return event.getEnd() - event.getStart();
    }
}
