/*
 * Adds an emptiness test to Rect: a zero or negative width or height counts as empty.
 */
package com.drarovan.base.geom;

public class LongRectangle extends Rect {
    public LongRectangle(long x, long y, long width, long height) {
        super(x, y, width, height);
    }

    public boolean isEmpty() {
        return getWidth() <= 0 || getHeight() <= 0;
    }
}
