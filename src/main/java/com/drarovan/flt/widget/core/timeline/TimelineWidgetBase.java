/*
 * Serves as the base for timeline widgets whose typed accessors all resolve to two objects: the
 * state returned by the abstract timelineState() and the descriptor returned by
 * timelineDescriptor(). Subclasses must implement timelineState(); timelineDescriptor() throws
 * IllegalStateException unless overridden, so each descriptor and channel getter fails on a
 * subclass that leaves it as is. For these getters to compile, TimelineState must be assignable to
 * every state type returned here and TimelineDescriptor to every descriptor and channel type.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ComponentState;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StateBase;

import unnamed.ChannelHandle;
import unnamed.ChannelSource;
import unnamed.ContainerWidgetDescriptor;
import unnamed.ContainerWidgetState;
import unnamed.ElementDescriptor;
import unnamed.ElementState;
import unnamed.LayoutWidgetDescriptor;
import unnamed.LayoutWidgetState;
import unnamed.TimelineWidgetMarker;
import unnamed.WidgetDescriptor;
import unnamed.WidgetState;

/**
 * Routes every state getter to timelineState() and every descriptor or channel getter to
 * timelineDescriptor().
 */
public abstract class TimelineWidgetBase extends TimelineWidgetState implements TimelineWidgetMarker {
    public abstract TimelineState timelineState();

    public TimelineDescriptor timelineDescriptor() {
        throw new IllegalStateException();
    }

    @Override
    public void checkInvariants()
        throws InvariantFailedException
        {
        super.checkInvariants();
    }

    /**
     * Final and empty, so no subclass can give this hook a body.
     */
    protected final void emptyHook() {
    }

    @Override
    public ChannelSource getChannelSource() {
        return timelineDescriptor();
    }

    @Override
    public ComponentState getComponentState() {
        return timelineState();
    }

    @Override
    public TimelineWidgetDescriptor getTimelineWidgetDescriptor() {
        return timelineDescriptor();
    }

    @Override
    public TimelineWidgetState getTimelineWidgetState() {
        return timelineState();
    }

    @Override
    public GridWidgetDescriptor getGridWidgetDescriptor() {
        return timelineDescriptor();
    }

    @Override
    public GridWidgetState getGridWidgetState() {
        return timelineState();
    }

    @Override
    public ContainerWidgetDescriptor getContainerWidgetDescriptor() {
        return timelineDescriptor();
    }

    @Override
    public ContainerWidgetState getContainerWidgetState() {
        return timelineState();
    }

    @Override
    public LayoutWidgetDescriptor getLayoutWidgetDescriptor() {
        return timelineDescriptor();
    }

    @Override
    public LayoutWidgetState getLayoutWidgetState() {
        return timelineState();
    }

    @Override
    public WidgetDescriptor getWidgetDescriptor() {
        return timelineDescriptor();
    }

    @Override
    public WidgetState getWidgetState() {
        return timelineState();
    }

    @Override
    public ElementDescriptor getElementDescriptor() {
        return timelineDescriptor();
    }

    @Override
    public ElementState getElementState() {
        return timelineState();
    }

    @Override
    public StateBase getStateBase() {
        return timelineState();
    }

    @Override
    public ChannelHandle getChannelHandle() {
        return timelineDescriptor();
    }

    /**
     * Returns timelineState() as it is; this method makes no copy.
     */
    @Override
    public Object clone() {
        // Unlike Object.clone, this does not call super.clone, so no Cloneable check or
        // CloneNotSupportedException applies.
        return timelineState();
    }

    protected TimelineWidgetBase() {
    }
}
