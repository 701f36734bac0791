/*
 * Names the four corners of a rectangle and gives them no behavior.
 */
package com.drarovan.base.geom;

public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
