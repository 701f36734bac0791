/*
 * Keeps a count that acquire raises by one and release lowers by one.
 */
package unnamed;

/**
 * How many views use a value the audio engine reports; the engine reports it only while it is used.
 */
public class UsageCounter
{
    private int count;

    public void acquire()
    {
        count++;
    }

    public void release()
    {
        count--;
    }
}
