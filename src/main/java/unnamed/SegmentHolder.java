/*
 * Declares what a segment holder exposes: streams of its segment items and of its other items, its
 * block owner, its node, its parent view and the view of its track owner.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.NodeHandle;
import com.drarovan.flt.document.core.iface.ParentView;

import java.util.stream.Stream;

/**
 * Holds segments and tells what they belong to.
 */
public interface SegmentHolder 
{
    Stream streamSegmentItems();

    Stream streamOthers();

    OwnerRef getBlockOwner();

    NodeHandle getNode();

    ParentView getParentView();

    ViewRef getTrackOwnerView();
}
