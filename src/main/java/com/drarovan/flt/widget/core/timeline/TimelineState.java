package com.drarovan.flt.widget.core.timeline;

/**
 * The state of a timeline widget.
 */
public class TimelineState extends TimelineWidgetState {
}
