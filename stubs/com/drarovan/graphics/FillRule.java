package com.drarovan.graphics;

/**
 * Stands in for the renderer's fill rules; without one set, paths fill by the non-zero rule.
 */
public enum FillRule {
    EVEN_ODD
}
