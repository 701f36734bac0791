/*
 * Subclasses TimelineComponentBase under the marker interface, adding nothing; only subclasses can
 * construct it.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.TimelineComponentMarker;

public class TimelineWidgetStub extends TimelineComponentBase implements TimelineComponentMarker {
    protected TimelineWidgetStub() {
    }
}
