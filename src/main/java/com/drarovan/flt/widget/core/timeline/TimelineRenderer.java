/*
 * Binds a timeline model to a renderer and hands out grids built on that model.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * A view that paints a timeline's lanes through item painters.
 */
public class TimelineRenderer {
    private final TimelineModel model;

    public TimelineRenderer(TimelineModel model) {
        this.model = model;
    }

    public TimelineModel getModel() {
        return model;
    }

    public BeatGrid getGrid() {
        // Returns a new BeatGrid on each call. The grid holds nothing but the model, so callers
        // may keep it or drop it.
        return new BeatGrid(model);
    }
}
