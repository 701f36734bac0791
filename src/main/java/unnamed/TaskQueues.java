/*
 * Static factory; each call to open returns a new queue with its own thread.
 */
package unnamed;

public final class TaskQueues
{
    private TaskQueues()
    {
    }

    public static TaskQueue open()
    {
        return new TaskQueue();
    }
}
