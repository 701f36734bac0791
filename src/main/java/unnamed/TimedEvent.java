/*
 * An event with a start and an end as long values.
 */
package unnamed;

public interface TimedEvent
{
    long getStart();

    long getEnd();
}
