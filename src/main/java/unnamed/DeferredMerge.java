/*
 * Runs a postponed merge: it clears pendingMerge, detaches the timeline, merges the group and
 * attaches the timeline again.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterGroupNode;
import com.drarovan.ramona.core.NodeView2;

/**
 * The merge a segment timeline queued while attached: it runs it as if detached and clears the
 * queued flag.
 */
public class DeferredMerge implements Runnable
{
    private final SegmentTimeline timeline;
    private final MasterGroupNode groupNode;

    public DeferredMerge(SegmentTimeline timeline, MasterGroupNode groupNode)
    {
        this.timeline = timeline;
        this.groupNode = groupNode;
    }

    @Override
    public void run()
    {
        // requestMerge marks the merge due only while pendingMerge is set, so it goes first.
        timeline.requestMerge();
        timeline.pendingMerge = false;
        NodeView2 host = timeline.getAttachedHost();
        // The host is read before detach so the timeline can be attached to the same host
        // afterwards, with false passed to attach.
        timeline.detach();
        timeline.onSegmentMerge(groupNode);
        timeline.attach(host, false);
    }
}
