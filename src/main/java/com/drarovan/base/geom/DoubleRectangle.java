/*
 * A mutable rectangle in doubles, stored as an origin and a size. The max edges are always the
 * origin plus the size. Containment and overlap treat the right and bottom edges as outside.
 */
package com.drarovan.base.geom;

/**
 * A rectangle; it holds its left and top edges and excludes its right and bottom ones.
 */
public class DoubleRectangle {
    private double x;
    private double y;
    private double width;
    private double height;

    public DoubleRectangle(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getMinX() {
        return x;
    }

    public double getMaxX() {
        return x + width;
    }

    /**
     * Moves the right edge; the left one stays.
     */
    public void setMaxX(double maxX) {
        // The width follows the new edge: x 5 and maxX 12 give width 7. A maxX left of x makes the
        // width negative.
        width = maxX - x;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Moves every edge outward by amount.
     */
    public void grow(double amount) {
        x -= amount;
        y -= amount;
        // The width and height grow by twice the amount because both opposite edges move. grow(2)
        // on (0,0,10,10) gives (-2,-2,14,14), and a negative amount shrinks the rectangle.
        width += 2 * amount;
        height += 2 * amount;
    }

    public DoubleRectangle copy() {
        return new DoubleRectangle(x, y, width, height);
    }

    public boolean containsLocation(double px, double py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    public boolean contains(DoublePoint point) {
        return containsLocation(point.getX(), point.getY());
    }

    public boolean intersects(DoubleRectangle other) {
        // The comparisons are strict, so rectangles that only share an edge do not overlap.
        // (0,0,10,10) and (10,0,5,5) fail at 10 < 10.
        return x < other.getMaxX() && other.x < getMaxX() && y < other.y + other.height && other.y < y + height;
    }
}
