/*
 * Batches work for Swing's event thread. runAtEndOfCurrentEvent queues the task and posts one
 * runQueued with invokeLater if no drain is pending. runQueued polls each task under the lock but
 * runs it outside the lock, so tasks queued meanwhile, even by a running task, join the same
 * drain.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.swing.SwingUtilities;

/**
 * The one end-of-event service: work queued with runAtEndOfCurrentEvent runs on Swing's event
 * dispatch thread once the current event is done, in the order it was queued.
 */
public class EventDispatcher {
    /**
     * Created eagerly; getInstance and get both return this one object.
     */
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final Queue<Runnable> queue = new ArrayDeque<>();
    private boolean scheduled;

    protected EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public static EventDispatcher get() {
        return INSTANCE;
    }

    public boolean isEventDispatchThread() {
        return SwingUtilities.isEventDispatchThread();
    }

    public synchronized void runAtEndOfCurrentEvent(Runnable work) {
        queue.add(work);
        // scheduled stays true until a drain finds the queue empty, so many calls post only one
        // invokeLater.
        if (!scheduled) {
            scheduled = true;
            SwingUtilities.invokeLater(this::runQueued);
        }
    }

    public void asyncExec(Runnable work) {
        // Skips the queue and posts straight to the event thread.
        SwingUtilities.invokeLater(work);
    }

    private void runQueued() {
        while (true) {
            final Runnable work;
            synchronized (this) {
                // Polling and clearing the flag share one lock, so a task added after the last
                // poll is never left without a drain.
                work = queue.poll();
                if (work == null) {
                    scheduled = false;
                    return;
                }
            }
            work.run();
        }
    }
}
