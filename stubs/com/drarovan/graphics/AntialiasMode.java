package com.drarovan.graphics;

/**
 * Stands in for the renderer's antialiasing modes; without one set, fills and strokes are both
 * antialiased. LINE smooths strokes only.
 */
public enum AntialiasMode {
    LINE
}
