/*
 * Abstract base that joins the grid descriptor with the timeline, container, layout and channel
 * handle interfaces. A timeline widget's descriptor can therefore be cast to any of them.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ChannelHandle;
import unnamed.ContainerWidgetDescriptor;
import unnamed.LayoutWidgetDescriptor;

/**
 * Descriptor base of timeline widgets: grids that contain and lay out others.
 */
public abstract class TimelineDescriptor extends GridWidgetDescriptor
    implements TimelineWidgetDescriptor, ContainerWidgetDescriptor, LayoutWidgetDescriptor, ChannelHandle {

    protected TimelineDescriptor(String name, int id) {
        super(name, id);
    }
}
