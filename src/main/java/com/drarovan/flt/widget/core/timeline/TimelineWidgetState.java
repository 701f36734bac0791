/*
 * Presents a timeline widget state as a timeline, container or layout state. Each of these views
 * is the object itself, and each descriptor getter returns the widget's descriptor under the
 * matching interface.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ContainerWidgetDescriptor;
import unnamed.ContainerWidgetState;
import unnamed.LayoutWidgetDescriptor;
import unnamed.LayoutWidgetState;

public abstract class TimelineWidgetState extends GridWidgetState implements ContainerWidgetState, LayoutWidgetState {
    public TimelineWidgetState getTimelineWidgetState() {
        return this;
    }

    public TimelineWidgetDescriptor getTimelineWidgetDescriptor() {
        // Each descriptor getter casts getType(). The descriptor must implement the matching
        // interface, as TimelineDescriptor does for all three, or the cast throws.
        return (TimelineWidgetDescriptor) getType();
    }

    public ContainerWidgetState getContainerWidgetState() {
        return this;
    }

    public ContainerWidgetDescriptor getContainerWidgetDescriptor() {
        return (ContainerWidgetDescriptor) getType();
    }

    public LayoutWidgetState getLayoutWidgetState() {
        return this;
    }

    public LayoutWidgetDescriptor getLayoutWidgetDescriptor() {
        return (LayoutWidgetDescriptor) getType();
    }
}
