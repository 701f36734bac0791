package com.drarovan.graphics;

/**
 * Part of the renderer stand-in (see GraphicsContext): how stroke() ends and joins its lines.
 * NORMAL gives butt ends and mitred joins, LINE round ends and joins.
 */
public enum DrawMode {
    NORMAL,
    LINE
}
