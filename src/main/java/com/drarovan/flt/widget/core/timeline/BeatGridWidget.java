/*
 * Registers the beat grid widget type as a singleton descriptor that passes the grid property list
 * to the inherited collectProperties without adding any of its own, builds BeatGridState and files
 * itself under core/timeline.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

public class BeatGridWidget extends GridWidgetDescriptor {
    public static final BeatGridWidget INSTANCE = new BeatGridWidget();

    private BeatGridWidget() {
        super("beat_grid_widget", 3014);
    }

    /**
     * Lets a subclass register under its own name and id while keeping this property set.
     */
    protected BeatGridWidget(String name,
                             int id) {
        super(name, id);
    }

    @Override
    public void defineProperties() {
        collectProperties(GridWidgetDescriptor.GRID_PROPERTIES);
    }

    @Override
    protected void collectProperties(List properties) {
        super.collectProperties(properties);
    }

    @Override
    public void completeDefinition() {
        super.completeDefinition();
    }

    @Override
    public Class getStateClass() {
        return BeatGridState.class;
    }

    @Override
    public String getCategory() {
        return "core/timeline";
    }
}
