/*
 * Wraps a single-thread executor so tasks run one at a time, in submission order, while await
 * blocks its caller until the result is ready.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A thread that runs analysis work; closing it ends the thread.
 */
public class TaskQueue implements AutoCloseable
{
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Runs the task on the queue's thread and waits for its result.
     */
    public <T> T await(Callable<T> task)
    {
        try {
            // Blocks until the task finishes; await called from a task already on this thread
            // would wait forever, since the only thread is busy.
            return executor.submit(task).get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the interruption cleared before rethrowing
            // unchecked.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            // Unwraps the task's own exception, so callers see its cause rather than the
            // executor's wrapper.
            throw new IllegalStateException(e.getCause());
        }
    }

    @Override
    public void close()
    {
        // Interrupts a running task and drops queued ones; afterwards the executor rejects further
        // await calls.
        executor.shutdownNow();
    }
}
