package com.drarovan.graphics;

/**
 * Stands in for the renderer's font: a family and a size, drawn through Java2D.
 */
public class Font {
    private final java.awt.Font font;

    public Font(String family, float size) {
        font = new java.awt.Font(family, java.awt.Font.PLAIN, 1).deriveFont(size);
    }

    java.awt.Font toAwt() {
        return font;
    }
}
