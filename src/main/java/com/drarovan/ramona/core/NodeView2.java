/*
 * Adds copying through ObjectRegistry, and accessors for channel views, to NodeView.
 */
package com.drarovan.ramona.core;

import unnamed.ChannelHandle;
import unnamed.ChannelSource;

/**
 * A node that can be copied and seen through its channel views.
 */
public abstract class NodeView2 extends NodeView {

    public NodeView2 copy() {
        // Returns a detached clone with no listeners and no document, made by NodeView.copyOf.
        return ObjectRegistry.getInstance().copy(this);
    }

    public NodeView copyAsView() {
        return copy();
    }

    /**
     * Nodes have no channel views unless a subclass gives them.
     */
    public ChannelSource asChannelSource() {
        // Both channel view accessors throw unless a subclass overrides them.
        throw new IllegalStateException();
    }

    public ChannelHandle asChannelHandle() {
        throw new IllegalStateException();
    }
}
