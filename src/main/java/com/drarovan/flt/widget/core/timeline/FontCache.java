/*
 * Keeps one Font per FontSpec in a map and creates it on the first request.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.graphics.Font;

import unnamed.FontSpec;
import unnamed.TextFont;

/**
 * The renderer's fonts for the fonts asked for, made once each.
 */
public class FontCache {
    /**
     * A 9-point sans-serif spec; as one constant it always hits the same cache entry.
     */
    private static final TextFont BAR_FONT = new TextFont(java.awt.Font.SANS_SERIF, 9);

    private final Map<FontSpec, Font> fonts = new HashMap<>();

    public Font getFont(FontSpec spec, TimelineModel model) {
        // Builds the font from the spec's family and size alone. The cache is a plain HashMap, so
        // it is not for concurrent use.
        return fonts.computeIfAbsent(spec, key -> new Font(key.family(), key.size()));
    }

    public Font getBarFont(TimelineModel model) {
        return getFont(BAR_FONT, model);
    }
}
