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
 * Routes every state getter to primaryComponent() and every descriptor or channel getter to
 * fallbackComponent().
 */
public abstract class TimelineWidgetBase extends TimelineWidgetState implements TimelineWidgetMarker {
    public abstract TimelineState primaryComponent();

    /**
     * Throws unless a subclass overrides it, so by default all the descriptor and channel getters
     * below throw IllegalStateException. The TimelineDescriptor returned must be assignable to
     * each of their return types.
     */
    public TimelineDescriptor fallbackComponent() {
        throw new IllegalStateException();
    }

    @Override
    public void checkInvariants()
        throws InvariantFailedException
        {
        super.checkInvariants();
    }

    protected final void emptyHook() {
    }

    @Override
    public ChannelSource getChannelSource() {
        return fallbackComponent();
    }

    @Override
    public ComponentState getComponentState() {
        return primaryComponent();
    }

    @Override
    public TimelineWidgetDescriptor getTimelineWidgetDescriptor() {
        return fallbackComponent();
    }

    @Override
    public TimelineWidgetState getTimelineWidgetState() {
        return primaryComponent();
    }

    @Override
    public GridWidgetDescriptor getGridWidgetDescriptor() {
        return fallbackComponent();
    }

    @Override
    public GridWidgetState getGridWidgetState() {
        return primaryComponent();
    }

    @Override
    public ContainerWidgetDescriptor getContainerWidgetDescriptor() {
        return fallbackComponent();
    }

    @Override
    public ContainerWidgetState getContainerWidgetState() {
        return primaryComponent();
    }

    @Override
    public LayoutWidgetDescriptor getLayoutWidgetDescriptor() {
        return fallbackComponent();
    }

    @Override
    public LayoutWidgetState getLayoutWidgetState() {
        return primaryComponent();
    }

    @Override
    public WidgetDescriptor getWidgetDescriptor() {
        return fallbackComponent();
    }

    @Override
    public WidgetState getWidgetState() {
        return primaryComponent();
    }

    @Override
    public ElementDescriptor getElementDescriptor() {
        return fallbackComponent();
    }

    @Override
    public ElementState getElementState() {
        return primaryComponent();
    }

    @Override
    public StateBase getStateBase() {
        return primaryComponent();
    }

    @Override
    public ChannelHandle getChannelHandle() {
        return fallbackComponent();
    }

    /**
     * Returns primaryComponent() as it is; this method makes no copy.
     */
    @Override
    public Object clone() {
        return primaryComponent();
    }

    protected TimelineWidgetBase() {
    }
}
