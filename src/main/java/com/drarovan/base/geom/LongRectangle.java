package com.drarovan.base.geom;

/**
 * A rectangle in whole pixels.
 */
public class LongRectangle {
    private final long x;
    private final long y;
    private final long width;
    private final long height;

    public LongRectangle(long x, long y, long width, long height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public long getX() {
        return x;
    }

    public long getY() {
        return y;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }
}
