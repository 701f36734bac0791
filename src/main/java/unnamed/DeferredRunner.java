/*
 * A static helper only; the private constructor stops instances.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * Runs work for a node at the end of the current event, through the one end-of-event service.
 */
public final class DeferredRunner
{
    private DeferredRunner()
    {
    }

    /**
     * The work is dropped if the node is disposed by then.
     */
    public static void runLater(NodeView node, Runnable work)
    {
        EventDispatcher.getInstance().runAtEndOfCurrentEvent(() -> {
            // Checked when the work runs, not when it is queued, since the node may be disposed in
            // between.
            if (!node.isDisposed())
            {
                work.run();
            }
        });
    }
}
