/*
 * Plain holder of display preferences with defaults: highlight brightness 25, clip style not flat,
 * loop grid shown.
 */
package com.drarovan.flt.prefs;

import unnamed.FontSettings;

/**
 * How the program looks.
 */
public class Appearance {
    private int highlightBrightness = 25;
    private boolean flatClipStyle;
    private boolean loopGridShown = true;
    /**
     * Final with no setter, so every getFontSettings call returns this same object for the life of
     * the Appearance.
     */
    private final FontSettings fontSettings = new FontSettings();

    /**
     * In percent; 50 and more darken a highlight fully.
     */
    public int getHighlightBrightness() {
        return highlightBrightness;
    }

    public void setHighlightBrightness(int highlightBrightness) {
        // No range check: any int is stored as given, negatives included.
        this.highlightBrightness = highlightBrightness;
    }

    public boolean isFlatClipStyle() {
        return flatClipStyle;
    }

    /**
     * Whether looped clips shade each repetition.
     */
    public boolean isLoopGridShown() {
        return loopGridShown;
    }

    public FontSettings getFontSettings() {
        return fontSettings;
    }
}
