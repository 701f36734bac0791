package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline state that serves as a component of timeline widgets.
 */
public class TimelineComponentBase extends TimelineState {
}
