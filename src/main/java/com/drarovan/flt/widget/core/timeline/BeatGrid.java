/*
 * Works out grid spacing from the timeline model's mapping of beats to pixels.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * The beat grid lines a timeline shows at its zoom.
 */
public class BeatGrid {
    private static final double MINIMUM_PIXELS = 6;

    private final TimelineModel model;

    public BeatGrid(TimelineModel model) {
        this.model = model;
    }

    /**
     * The shortest step, a quarter beat doubled as often as needed, whose lines stand at least
     * six pixels apart; in beats.
     */
    public double getMinimumWidth() {
        double width = 0.25;
        // Measures the step as an x distance from zero. At 24 pixels per beat, 0.25 beats is
        // exactly 6 pixels, which is not less than the minimum, so the loop stops at once.
        while (model.timeToX(width) - model.timeToX(0) < MINIMUM_PIXELS) {
            width *= 2;
        }
        return width;
    }
}
