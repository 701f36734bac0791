/*
 * Lets a grid widget state return itself and its descriptor in grid-typed form.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.WidgetState;

public abstract class GridWidgetState extends WidgetState {
    public GridWidgetState getGridWidgetState() {
        return this;
    }

    public GridWidgetDescriptor getGridWidgetDescriptor() {
        // Casts the widget's type, which must be a GridWidgetDescriptor or the cast throws
        // ClassCastException.
        return (GridWidgetDescriptor) getType();
    }
}
