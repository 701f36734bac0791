/*
 * Keeps a stack of start times for each thread: begin pushes System.nanoTime and end pops the
 * latest, so each end closes the innermost open begin on its own thread.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Times the work between begin and end and logs it at trace level; scopes nest.
 */
public final class PerfScope
{
    private static final Log TRACE = new Log(LogLevel.TRACE, System.err);
    private static final ThreadLocal<Deque<Long>> STARTS = ThreadLocal.withInitial(ArrayDeque::new);

    private PerfScope()
    {
    }

    public static void begin()
    {
        STARTS.get().push(System.nanoTime());
    }

    public static void end()
    {
        // An end without an open begin throws NoSuchElementException.
        long elapsed = System.nanoTime() - STARTS.get().pop();
        TRACE.log("Scope took " + elapsed / 1000 + " µs");
    }
}
