/*
 * Whole-pixel rectangles that can be clipped against each other and tested for overlap with double
 * rectangles.
 */
package com.drarovan.base.geom;

/**
 * A rectangle of whole pixels.
 */
public class PixelRectangle extends LongRectangle
{
    public PixelRectangle(long x, long y, long width, long height)
    {
        super(x, y, width, height);
    }

    /**
     * The part both cover; empty where they do not meet.
     */
    public PixelRectangle intersection(PixelRectangle other)
    {
        final long left = Math.max(getX(), other.getX());
        final long top = Math.max(getY(), other.getY());
        final long right = Math.min(getX() + getWidth(), other.getX() + other.getWidth());
        final long bottom = Math.min(getY() + getHeight(), other.getY() + other.getHeight());
        // Clamping at 0 keeps rectangles that do not meet from giving negative sizes. (0,0,4,4)
        // with (10,10,2,2) yields (10,10,0,0).
        return new PixelRectangle(left, top, Math.max(0, right - left), Math.max(0, bottom - top));
    }

    public boolean intersects(DoubleRectangle other)
    {
        // The rectangle is converted to a DoubleRectangle so that the strict edge rule there
        // applies. Rectangles that only touch do not intersect.
        return other.intersects(new DoubleRectangle(getX(), getY(), getWidth(), getHeight()));
    }
}
