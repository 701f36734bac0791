/*
 * Names five placements of a box by a horizontal and a vertical factor between 0 and 1. Nothing
 * here applies a factor to a size or a position.
 */
package com.drarovan.base.geom;

/**
 * Where a box sits against a point or in a space: the horizontal and vertical factors run from 0
 * (left, top) to 1 (right, bottom).
 */
public enum Alignment
{
    TOP_LEFT(0, 0),
    TOP_RIGHT(1, 0),
    /**
     * Half on each axis: the middle of the space.
     */
    CENTER(0.5f, 0.5f),
    BOTTOM_LEFT(0, 1),
    BOTTOM_RIGHT(1, 1);

    private final float horizontalFactor;
    private final float verticalFactor;

    Alignment(float horizontalFactor, float verticalFactor)
    {
        this.horizontalFactor = horizontalFactor;
        this.verticalFactor = verticalFactor;
    }

    public float getHorizontalFactor()
    {
        return horizontalFactor;
    }

    public float getVerticalFactor()
    {
        return verticalFactor;
    }
}
