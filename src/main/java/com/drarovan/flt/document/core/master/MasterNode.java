/*
 * Links nodes into a tree through a parent reference only; subclasses supply the children.
 * Questions of document, suspension and descent are answered by walking up this parent chain, so a
 * node added to a group takes on the group's document and suspended state.
 */
package com.drarovan.flt.document.core.master;

import java.util.List;
import java.util.stream.Stream;

import com.drarovan.flt.document.core.iface.NodeHandle;
import com.drarovan.flt.document.core.iface.ParentView;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

import unnamed.AutomationPoint;

/**
 * A node of the track tree whose timed items the segment timelines of its parents are built from.
 */
public abstract class MasterNode extends NodeView2 implements ParentView, NodeHandle {
    private MasterGroupNode parent;
    private boolean excluded;
    private boolean exclusive;

    public MasterGroupNode getParent() {
        return parent;
    }

    @Override
    public boolean isDescendantOf(NodeView ancestor) {
        // Walks up the parent chain recursively. A node is not its own descendant, and a root
        // always returns false.
        return parent != null && (parent == ancestor || parent.isDescendantOf(ancestor));
    }

    /**
     * Package-private, so only code in this package, such as MasterGroupNode.addChild, sets the
     * parent.
     */
    void setParent(MasterGroupNode parent) {
        this.parent = parent;
    }

    /**
     * A node without a document of its own is in its parent's.
     */
    @Override
    public MasterDocument getDocument() {
        // A child with no document of its own, under a group in document D, returns D; the lookup
        // repeats up the chain until a node has a document.
        return super.getDocument() == null && parent != null ? parent.getDocument() : super.getDocument();
    }

    public Stream<MasterNode> children() {
        return Stream.empty();
    }

    public abstract List<AutomationPoint> getItems();

    /**
     * An excluded node's items are left out of its parent's segments.
     */
    public boolean isExcluded() {
        return excluded;
    }

    /**
     * An exclusive node's items cut the segments they overlap instead of joining them.
     */
    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    /**
     * While suspended, a node's segments may be read though they are not up to date.
     */
    public boolean isSuspended() {
        // A root is never suspended by this rule; subclasses add their own reasons.
        return parent != null && parent.isSuspended();
    }

    public void onChildSegmentsUpdated() {
    }

    public void onChildSegmentsMerged() {
    }

    /**
     * Told after its segment timeline was rebuilt; nothing here waits for it.
     */
    public void onSegmentsRebuilt() {
    }
}
