/*
 * Base for grid widget descriptors; it passes the name and id up to WidgetDescriptor.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.WidgetDescriptor;

/**
 * Descriptor base of grid widgets; they start from GRID_PROPERTIES, which are the base
 * properties.
 */
public abstract class GridWidgetDescriptor extends WidgetDescriptor {
    /**
     * The same list object as BASE_PROPERTIES, not a copy, so a change to either shows in both.
     */
    public static final List GRID_PROPERTIES = WidgetDescriptor.BASE_PROPERTIES;

    protected GridWidgetDescriptor(String name, int id) {
        super(name, id);
    }
}
