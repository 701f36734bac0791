package com.drarovan.graphics;

/**
 * Stands in for the renderer's line joins; without one set, strokes are mitred.
 */
public enum LineJoin {
    ROUND
}
