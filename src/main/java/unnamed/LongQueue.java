/*
 * Lets code consume longs from the front without knowing how they are stored.
 */
package unnamed;

public interface LongQueue
{
    boolean isEmpty();

    long removeFirst();
}
