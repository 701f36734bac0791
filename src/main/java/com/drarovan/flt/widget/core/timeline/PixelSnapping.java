/*
 * Static helpers that round a coordinate down or up to a whole number of pixel steps.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * Snaps coordinates to multiples of a pixel size.
 */
public final class PixelSnapping {
    private PixelSnapping() {
    }

    public static double floor(double value, double pixel) {
        // With value 13 and pixel 4, floor gives 12 and ceil gives 16. The pixel size must be
        // nonzero.
        return Math.floor(value / pixel) * pixel;
    }

    public static double ceil(double value, double pixel) {
        return Math.ceil(value / pixel) * pixel;
    }
}
