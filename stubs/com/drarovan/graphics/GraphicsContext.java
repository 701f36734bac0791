package com.drarovan.graphics;

import com.drarovan.base.geom.Corner;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.geom.PixelRectangle;
import com.drarovan.base.geom.Rect;
import com.drarovan.base.io.BinaryOutputStream;
import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeMemoryPool;
import unnamed.BatchPainter;
import unnamed.Color;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.GradientPaint;
import java.awt.Paint;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;

/**
 * Stands in for the renderer: the canvas is drawn with Java2D, on a window's or a BufferedImage's
 * Graphics2D. Paths are built in the caller's units and filled, stroked or clipped through the
 * Graphics2D transform. Batches and the pixel calls (frames, rows, columns, lines) draw in device
 * pixels. Colours in a batch are premultiplied by alpha (adjustColor), as the renderer blends them.
 * Angles are radians from the x axis towards y.
 */
public class GraphicsContext {
    private final Graphics2D graphics;
    private final boolean supportsBatches;
    private final double pixelRatio;
    private final Deque<State> saved = new ArrayDeque<>();
    private Path2D.Double path = new Path2D.Double();
    private double lineWidth = 1;
    private DrawMode drawMode = DrawMode.NORMAL;
    private LineJoin lineJoin;
    private AntialiasMode antialias;
    private FillRule fillRule;

    private record State(AffineTransform transform, Shape clip, Paint paint, double lineWidth, DrawMode drawMode,
            java.awt.Font font, LineJoin lineJoin, AntialiasMode antialias, FillRule fillRule) {
    }

    public GraphicsContext(Graphics2D graphics, boolean supportsBatches) {
        this.graphics = graphics;
        this.supportsBatches = supportsBatches;
        pixelRatio = graphics.getTransform().getScaleX();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    }

    public boolean supportsBatches() {
        return supportsBatches;
    }

    public double getPixelRatio() {
        return pixelRatio;
    }

    public double getScale() {
        return pixelRatio;
    }

    public long scale(long value) {
        return Math.round(value * getScale());
    }

    public long scaled(long value) {
        return scale(value);
    }

    public double toDeviceX(double x) {
        var transform = graphics.getTransform();
        return x * transform.getScaleX() + transform.getTranslateX();
    }

    public double toDeviceY(double y) {
        var transform = graphics.getTransform();
        return y * transform.getScaleY() + transform.getTranslateY();
    }

    public Color adjustColor(Color color) {
        var alpha = color.getAlpha();
        return new Color(color.getRed() * alpha, color.getGreen() * alpha, color.getBlue() * alpha, alpha);
    }

    public Color adaptColor(Color color) {
        return adjustColor(color);
    }

    /**
     * A count of logical pixels in device pixels.
     */
    public long toDevicePixels(long pixels) {
        return scale(pixels);
    }

    /**
     * The bounds of the clip in the current coordinates.
     */
    public DoubleRectangle getClipBounds() {
        var bounds = graphics.getClip().getBounds2D();
        return new DoubleRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }

    public void save() {
        saved.push(new State(graphics.getTransform(), graphics.getClip(), graphics.getPaint(), lineWidth, drawMode,
                graphics.getFont(), lineJoin, antialias, fillRule));
    }

    public void restore() {
        var state = saved.pop();
        graphics.setTransform(state.transform());
        graphics.setClip(state.clip());
        graphics.setPaint(state.paint());
        lineWidth = state.lineWidth();
        drawMode = state.drawMode();
        graphics.setFont(state.font());
        lineJoin = state.lineJoin();
        antialias = state.antialias();
        setFillRule(state.fillRule());
    }

    public void translate(double x, double y) {
        graphics.translate(x, y);
    }

    public void setFont(Font font) {
        graphics.setFont(font.toAwt());
    }

    /**
     * Also applies to the path being built.
     */
    public void setFillRule(FillRule fillRule) {
        this.fillRule = fillRule;
        path.setWindingRule(fillRule == FillRule.EVEN_ODD ? Path2D.WIND_EVEN_ODD : Path2D.WIND_NON_ZERO);
    }

    public void setLineJoin(LineJoin lineJoin) {
        this.lineJoin = lineJoin;
    }

    public void setAntialias(AntialiasMode antialias) {
        this.antialias = antialias;
    }

    /**
     * Strokes and fills share the one current colour.
     */
    public void setStrokeColor(Color color) {
        setColor(color);
    }

    public void setColor(Color color) {
        graphics.setPaint(toAwt(color));
    }

    public LinearGradient createLinearGradient(double x0, double y0, double x1, double y1) {
        return new LinearGradient(x0, y0, x1, y1);
    }

    public void setGradient(LinearGradient gradient) {
        graphics.setPaint(gradient.toPaint());
    }

    public void setPaint(LinearGradient gradient) {
        setGradient(gradient);
    }

    public void setLineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setDrawMode(DrawMode drawMode) {
        this.drawMode = drawMode;
    }

    public void moveTo(double x, double y) {
        path.moveTo(x, y);
    }

    public void lineTo(double x, double y) {
        path.lineTo(x, y);
    }

    public void curveTo(double x1, double y1, double x2, double y2, double x3, double y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void closePath() {
        path.closePath();
    }

    public void rectangle(double x, double y, double width, double height) {
        path.append(new Rectangle2D.Double(x, y, width, height), false);
    }

    public void addRectangle(DoubleRectangle rectangle) {
        rectangle(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
    }

    public void addRectangle(double x, double y, double width, double height) {
        rectangle(x, y, width, height);
    }

    public void addDoubleRectangle(DoubleRectangle rectangle) {
        addRectangle(rectangle);
    }

    public void addPixelRectangle(PixelRectangle rectangle) {
        pixelRectangle(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
    }

    public void fillRectangle(double x, double y, double width, double height, Color color) {
        setColor(color);
        rectangle(x, y, width, height);
        fill();
    }

    /**
     * A rectangle in whole pixels of the current coordinates.
     */
    public void pixelRectangle(long x, long y, long width, long height) {
        rectangle(x, y, width, height);
    }

    public void fillPixelRectangle(long x, long y, long width, long height, Color color) {
        setColor(color);
        pixelRectangle(x, y, width, height);
        fill();
    }

    public void fillRoundedRectangle(DoubleRectangle rectangle, double radius, Set<Corner> corners) {
        roundedRectangle(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight(), radius, corners);
        fill();
    }

    public void fillRoundedPixelRectangle(LongRectangle rectangle, double radius, Set<Corner> corners) {
        roundedRectangle(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight(), radius, corners);
        fill();
    }

    /**
     * A line thickness wide, centred on x, from y down length.
     */
    public void verticalLine(double x, double y, int length, Color color, int thickness) {
        setColor(color);
        rectangle(x - thickness * 0.5, y, thickness, length);
        fill();
    }

    /**
     * Only the corners named are rounded.
     */
    public void roundedRectangle(double x, double y, double width, double height, double radius, Set<Corner> corners) {
        var r = Math.min(radius, Math.min(width, height) / 2);
        var topLeft = corners.contains(Corner.TOP_LEFT) ? r : 0;
        var topRight = corners.contains(Corner.TOP_RIGHT) ? r : 0;
        var bottomRight = corners.contains(Corner.BOTTOM_RIGHT) ? r : 0;
        var bottomLeft = corners.contains(Corner.BOTTOM_LEFT) ? r : 0;
        path.moveTo(x + topLeft, y);
        path.lineTo(x + width - topRight, y);
        path.quadTo(x + width, y, x + width, y + topRight);
        path.lineTo(x + width, y + height - bottomRight);
        path.quadTo(x + width, y + height, x + width - bottomRight, y + height);
        path.lineTo(x + bottomLeft, y + height);
        path.quadTo(x, y + height, x, y + height - bottomLeft);
        path.lineTo(x, y + topLeft);
        path.quadTo(x, y, x + topLeft, y);
        path.closePath();
    }

    public void circle(double x, double y, double radius) {
        path.append(new Ellipse2D.Double(x - radius, y - radius, 2 * radius, 2 * radius), false);
    }

    /**
     * Joined to the current point by a line, if there is one.
     */
    public void arc(double x, double y, double radius, double startAngle, double endAngle) {
        path.append(arcShape(x, y, radius, startAngle, endAngle), true);
    }

    public void fill() {
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                antialias == AntialiasMode.LINE ? RenderingHints.VALUE_ANTIALIAS_OFF : RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.fill(path);
        newPath();
    }

    public void stroke() {
        strokePreserve();
        newPath();
    }

    /**
     * Strokes the path and keeps it.
     */
    public void strokePreserve() {
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        var stroke = stroke(lineWidth, drawMode);
        if (lineJoin == LineJoin.ROUND) {
            stroke = new BasicStroke(stroke.getLineWidth(), stroke.getEndCap(), BasicStroke.JOIN_ROUND);
        }
        graphics.setStroke(stroke);
        graphics.draw(path);
    }

    public void clip() {
        graphics.clip(path);
        newPath();
    }

    private void newPath() {
        path = new Path2D.Double();
        setFillRule(fillRule);
    }

    /**
     * y is the baseline.
     */
    public void drawText(double x, double y, String text, Color color) {
        setColor(color);
        graphics.drawString(text, (float) x, (float) y);
    }

    public DoubleRectangle measureText(String text) {
        var bounds = graphics.getFontMetrics().getStringBounds(text, graphics);
        return new DoubleRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }

    public void drawFrame(Rect rect, long width, Color color) {
        setColor(color);
        drawInsetFrame(rect, 0, width);
    }

    /**
     * A frame width pixels wide whose outer edge lies inset pixels inside rect, in the current
     * colour.
     */
    public void drawInsetFrame(Rect rect, double inset, long width) {
        var frame = new Path2D.Double(Path2D.WIND_EVEN_ODD);
        var outer = 2 * inset;
        var inner = 2 * (inset + width);
        frame.append(new Rectangle2D.Double(rect.getX() + inset, rect.getY() + inset, rect.getWidth() - outer, rect.getHeight() - outer), false);
        frame.append(new Rectangle2D.Double(rect.getX() + inset + width, rect.getY() + inset + width, rect.getWidth() - inner, rect.getHeight() - inner), false);
        fillInDevicePixels(frame, graphics.getPaint());
    }

    /**
     * Fills a rectangle of device pixels; fractional edges are rounded to whole pixels.
     */
    public void fillRow(double x, double y, double width, double height, Color color) {
        var left = Math.round(x);
        var top = Math.round(y);
        fillInDevicePixels(new Rectangle2D.Double(left, top, Math.round(x + width) - left, Math.round(y + height) - top), toAwt(color));
    }

    public void fillColumn(double x, double y, double width, double height, Color color) {
        fillRow(x, y, width, height, color);
    }

    /**
     * A line thickness pixels thick, centred on y.
     */
    public void drawHorizontalLine(long x, long y, long length, Color color, int thickness) {
        fillRow(x, y - thickness * 0.5, length, thickness, color);
    }

    public void drawVerticalLine(long x, long y, long length, Color color, int thickness) {
        fillColumn(x - thickness * 0.5, y, thickness, length, color);
    }

    /**
     * Decodes the batch's header (tag, count, byte length, then the records or the address of the
     * native block holding them) and draws each shape from its four vertex records.
     */
    public void drawBatch(BatchPainter batch) {
        var bytes = new ByteArrayOutputStream();
        batch.writeTo(BinaryOutputStream.create(bytes, ByteOrder.LITTLE_ENDIAN));
        var header = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        var tag = header.get();
        var count = header.getInt();
        var size = header.getInt();
        NativeMemoryBlock block = tag == 1 ? NativeMemoryPool.getBlock(header.getLong()) : null;
        var records = (block != null ? block.getBuffer().duplicate().position(0) : header.slice()).limit(size);
        records.order(ByteOrder.LITTLE_ENDIAN);
        var transform = graphics.getTransform();
        graphics.setTransform(new AffineTransform());
        for (int i = 0; i < count; i++) {
            drawShape(records);
        }
        graphics.setTransform(transform);
        if (block != null) {
            block.release();
        }
    }

    /**
     * Each vertex: shader, x, y, then x1, y1, x2, y2, x3, x4, y3, y4 as the shader reads them, and
     * two packed colours. Vertices come left-top, right-top, left-bottom, right-bottom.
     */
    private void drawShape(ByteBuffer records) {
        var vertex = new float[4][11];
        var colors = new int[4][2];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 11; j++) {
                vertex[i][j] = records.getFloat();
            }
            colors[i][0] = records.getInt();
            colors[i][1] = records.getInt();
        }
        var v = vertex[0];
        var top = vertex[0][2];
        var bottom = vertex[2][2];
        switch ((int) v[0]) {
            case 0 -> {
                graphics.setPaint(vertical(top, colors[0][0], bottom, colors[2][0]));
                graphics.fill(new Ellipse2D.Double(v[3] - v[5], v[4] - v[5], 2 * v[5], 2 * v[5]));
                if (v[6] > 0) {
                    var middle = v[5] - v[6] * 0.5;
                    graphics.setPaint(vertical(top, colors[0][1], bottom, colors[2][1]));
                    graphics.setStroke(new BasicStroke(v[6]));
                    graphics.draw(new Ellipse2D.Double(v[3] - middle, v[4] - middle, 2 * middle, 2 * middle));
                }
            }
            case 1 -> {
                graphics.setPaint(vertical(top, colors[0][0], bottom, colors[2][0]));
                graphics.fill(new Rectangle2D.Double(v[1], top, vertex[3][1] - v[1], vertex[3][2] - top));
            }
            case 2 -> {
                // The edge ends were moved half a pixel outward for the shader's edge smoothing.
                var right = vertex[1];
                var shape = new Path2D.Double();
                shape.moveTo(v[1], v[3] + 0.5);
                shape.lineTo(right[1], right[3] + 0.5);
                shape.lineTo(right[1], right[4] - 0.5);
                shape.lineTo(v[1], v[4] - 0.5);
                shape.closePath();
                graphics.setPaint(vertical(top, colors[0][0], bottom, colors[2][0]));
                graphics.fill(shape);
            }
            case 3 -> {
                graphics.setPaint(unpremultiply(colors[0][0]));
                graphics.setStroke(stroke(v[7], DrawMode.LINE));
                graphics.draw(new Line2D.Double(v[3], v[4], v[5], v[6]));
            }
            case 4 -> {
                // The record holds the direction of the arc's middle turned by a quarter, and half
                // its span; the ring is one unit wider than asked.
                var middle = Math.PI * 0.5 - Math.atan2(v[9], v[7]);
                var halfSpan = Math.atan2(v[10], v[8]);
                graphics.setPaint(unpremultiply(colors[0][0]));
                graphics.setStroke(stroke(v[6] - 1, DrawMode.NORMAL));
                graphics.draw(arcShape(v[3], v[4], v[5], middle - halfSpan, middle + halfSpan));
            }
            case 5 -> {
                // A disc whose edge fades over the brush size (1 / the record's control value),
                // centred on the radius.
                var brush = 1 / v[6];
                var outer = v[5] + brush * 0.5f;
                var inner = Math.max(0, v[5] - brush * 0.5f);
                var color = unpremultiply(colors[0][0]);
                graphics.setPaint(new RadialGradientPaint(v[3], v[4], outer, new float[] {inner / outer, 1},
                        new java.awt.Color[] {color, new java.awt.Color(color.getRGB() & 0xFFFFFF, true)}));
                graphics.fill(new Ellipse2D.Double(v[3] - outer, v[4] - outer, 2 * outer, 2 * outer));
            }
            default -> throw new IllegalArgumentException("Unknown shader " + v[0]);
        }
    }

    private static Paint vertical(float top, int topColor, float bottom, int bottomColor) {
        if (topColor == bottomColor || top == bottom) {
            return unpremultiply(topColor);
        }
        return new GradientPaint(0, top, unpremultiply(topColor), 0, bottom, unpremultiply(bottomColor));
    }

    private static java.awt.Color unpremultiply(int packed) {
        var alpha = packed >>> 24;
        if (alpha == 0) {
            return new java.awt.Color(0, true);
        }
        return new java.awt.Color(Math.min(255, (packed >> 16 & 0xFF) * 255 / alpha),
                Math.min(255, (packed >> 8 & 0xFF) * 255 / alpha), Math.min(255, (packed & 0xFF) * 255 / alpha), alpha);
    }

    static java.awt.Color toAwt(Color color) {
        return new java.awt.Color(color.toPackedInt(), true);
    }

    private static BasicStroke stroke(double width, DrawMode drawMode) {
        return drawMode == DrawMode.LINE
                ? new BasicStroke((float) width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND)
                : new BasicStroke((float) width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
    }

    private static Arc2D arcShape(double x, double y, double radius, double startAngle, double endAngle) {
        // Java2D measures degrees counter-clockwise with y pointing up.
        return new Arc2D.Double(x - radius, y - radius, 2 * radius, 2 * radius, -Math.toDegrees(startAngle),
                -Math.toDegrees(endAngle - startAngle), Arc2D.OPEN);
    }

    private void fillInDevicePixels(Shape shape, Paint paint) {
        var transform = graphics.getTransform();
        graphics.setTransform(new AffineTransform());
        graphics.setPaint(paint);
        graphics.fill(shape);
        graphics.setTransform(transform);
    }
}
