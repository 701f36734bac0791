/*
 * Holds child nodes and a TimelineContent owned by the group. Adding a child tells the content
 * that its items changed. Segment notifications from children are passed on to the content's
 * segment timeline, with this group as the source.
 */
package com.drarovan.flt.document.core.master;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import unnamed.AutomationPoint;
import unnamed.TimelineContent;

/**
 * A node with children; its content's segment timeline is built from their items.
 */
public abstract class MasterGroupNode extends MasterNode {
    private final List<MasterNode> children = new ArrayList<>();
    private final TimelineContent content = new TimelineContent();

    protected MasterGroupNode() {
        content.setOwner(this);
    }

    public TimelineContent getContent() {
        return content;
    }

    public void addChild(MasterNode child) {
        child.setParent(this);
        children.add(child);
        // The parent is set before the content is told, so the new child already reports this
        // group as its parent while the content reacts.
        content.itemsChanged();
    }

    @Override
    public Stream<MasterNode> children() {
        return children.stream();
    }

    /**
     * A group holds no items of its own; its children do.
     */
    @Override
    public List<AutomationPoint> getItems() {
        return List.of();
    }

    @Override
    public boolean isSuspended() {
        // MasterNode.isSuspended asks the parent, so while this content updates, every node below
        // this group also reads as suspended.
        return content.isUpdating() || super.isSuspended();
    }

    @Override
    public void onChildSegmentsUpdated() {
        content.getSegmentTimeline().onSegmentUpdate(this);
    }

    @Override
    public void onChildSegmentsMerged() {
        content.getSegmentTimeline().onSegmentMerge(this);
    }

    /**
     * Told after its merged segments were rebuilt; nothing here waits for it.
     */
    public void onSegmentsMerged() {
    }
}
