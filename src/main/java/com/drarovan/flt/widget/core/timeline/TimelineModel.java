/*
 * Holds the display values a timeline reads: lane sizes chosen by the large-layout flag, the clip
 * style from Appearance, a font cache, and the highlighted range. Time maps to x linearly at a
 * fixed scale with no offset, and the tempo is fixed. Only the time range changes after
 * construction.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.flt.prefs.Appearance;

import unnamed.DisplayModel;

/**
 * How a timeline is shown: its lanes' item and header heights, beats to pixels at a tempo, and
 * the highlighted time range.
 */
public class TimelineModel implements DisplayModel {
    /**
     * timeToX(2) is 48 and xToTime(48) is 2; the two methods are exact inverses.
     */
    private static final double PIXELS_PER_BEAT = 24;

    private final Appearance settings;
    private final boolean largeLayout;
    /**
     * One cache per model, so renderers that share a model also share fonts.
     */
    private final FontCache fontCache = new FontCache();
    private final double tempo = 120;
    private DoubleRange timeRange;

    public TimelineModel(Appearance settings, boolean largeLayout) {
        this.settings = settings;
        this.largeLayout = largeLayout;
    }

    public Appearance getSettings() {
        return settings;
    }

    public boolean isLargeLayout() {
        return largeLayout;
    }

    public boolean isFlatStyle() {
        return settings.isFlatClipStyle();
    }

    public double getItemHeight() {
        // The large layout gives 56-pixel items with 20-pixel headers; otherwise they are 40 and
        // 14 pixels.
        return largeLayout ? 56 : 40;
    }

    public double getHeaderHeight() {
        return largeLayout ? 20 : 14;
    }

    public FontCache getFontCache() {
        return fontCache;
    }

    /**
     * Null while no time is highlighted.
     */
    public DoubleRange getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(DoubleRange timeRange) {
        this.timeRange = timeRange;
    }

    public double timeToX(double time) {
        return time * PIXELS_PER_BEAT;
    }

    public double xToTime(double x) {
        return x / PIXELS_PER_BEAT;
    }

    /**
     * Beats per second.
     */
    public double getTimeScale() {
        // At the fixed tempo of 120 this is 2 beats per second.
        return tempo / 60;
    }
}
