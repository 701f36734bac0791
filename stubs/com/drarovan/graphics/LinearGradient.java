/*
 * Stops sit in a TreeMap keyed by offset, so a repeated offset replaces the earlier color and the
 * paint receives the stops in ascending order.
 */
package com.drarovan.graphics;

import unnamed.Color;

import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.geom.Point2D;
import java.util.TreeMap;

/**
 * Part of the renderer stand-in (see GraphicsContext): a gradient along a line, made into a Java2D
 * paint when it is set on the canvas.
 */
public class LinearGradient {
    private final double x0;
    private final double y0;
    private final double x1;
    private final double y1;
    private final TreeMap<Float, Color> stops = new TreeMap<>();

    LinearGradient(double x0, double y0, double x1, double y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    public void addColorStop(double offset, Color color) {
        stops.put((float) offset, color);
    }

    public void addStop(double offset, Color color) {
        addColorStop(offset, color);
    }

    /**
     * The renderer keeps nothing for a gradient once its paint is made.
     */
    public void dispose() {
        stops.clear();
    }

    Paint toPaint() {
        if (stops.size() == 1 || (x0 == x1 && y0 == y1)) {
            return GraphicsContext.toAwt(stops.lastEntry().getValue());
        }
        var fractions = new float[stops.size()];
        var colors = new java.awt.Color[stops.size()];
        var index = 0;
        for (var stop : stops.entrySet()) {
            fractions[index] = stop.getKey();
            colors[index++] = GraphicsContext.toAwt(stop.getValue());
        }
        return new LinearGradientPaint(new Point2D.Double(x0, y0), new Point2D.Double(x1, y1), fractions, colors);
    }
}
