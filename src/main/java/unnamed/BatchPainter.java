/*
 * Packs painter calls into a flat binary vertex stream that the canvas draws in one batch. Every
 * shape method converts its coordinates to device space through the canvas and writes four
 * 13-value vertex records through writeShape into writer. It then calls increment, so shapeCount
 * matches the records written. Subclasses assign writer in their constructors and decide in
 * writeTo how the finished stream reaches out. flush hands the painter to canvas.drawBatch only
 * when at least one shape was recorded, and it notifies listeners in both cases.
 */
package unnamed;

import com.drarovan.base.io.BinaryOutputStream;
import com.drarovan.graphics.GraphicsContext;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Each shape is encoded as four vertex records: left-top, right-top, left-bottom, right-bottom.
 */
public abstract class BatchPainter extends Painter {
    /**
     * Supplies device-coordinate conversion and color adjustment for every record, and receives
     * the finished batch in flush.
     */
    private final GraphicsContext canvas;
    /**
     * Counts shapes, not vertices. NativeBatch derives its payload size as shapeCount × 4 ×
     * recordSize, so each increment must follow exactly four records.
     */
    protected int shapeCount;
    /**
     * Null here. Each subclass constructor must assign it before any shape is drawn, or writeShape
     * throws a NullPointerException.
     */
    protected BinaryOutputStream writer;

    protected BatchPainter(GraphicsContext canvas) {
        this.canvas = canvas;
    }

    @Override
    public final void flush() {
        // An empty batch never reaches drawBatch, which matters because writeTo asserts shapeCount > 0.
        if (shapeCount > 0) {
            canvas.drawBatch(this);
        } else {
            onEmpty();
        }
        // Listeners run after the draw or onEmpty, in the order they were added, and each one
        // receives the canvas.
        for (Consumer<GraphicsContext> listener : listeners) {
            listener.accept(canvas);
        }
    }

    /**
     * Hook for a flush with no shapes. It does nothing here, while NativeBatch releases its
     * buffer.
     */
    public void onEmpty() {
    }

    /**
     * Emits the recorded batch to out. Both subclasses assert that at least one shape was
     * recorded.
     */
    abstract public void writeTo(BinaryOutputStream out);

    /**
     * Call this once per shape, after its four vertex records.
     */
    protected void increment() {
        shapeCount++;
    }

    @Override
    public void fillRect(double x, double y, float width, float height, Color color) {
        // A solid rectangle is a corner-colored rectangle with the same color at all four corners.
        fillRectCorners(x, y, width, height, color, color, color, color);
    }

    @Override
    public void drawCircle(double x, double y, float radius, Color fill, float ringWidth, Color stroke) {
        // Shader code 0 is shared with drawGradientCircle. All four vertices carry the same
        // centre, radius and ring width, and only the corner position differs. A null stroke
        // reuses the fill color.
        final float shader = 0.0f;
        var deviceX = (float) canvas.toDeviceX(x);
        var deviceY = (float) canvas.toDeviceY(y);
        // The box is snapped outward to whole device pixels so it covers every partly covered
        // pixel. Example: centre 10.3, radius 4 gives left 6 and right 15.
        var left = snapDown(deviceX - radius);
        var right = snapUp(deviceX + radius);
        var top = snapDown(deviceY - radius);
        var bottom = snapUp(deviceY + radius);
        writeShapeColors(shader, left, top, deviceX, deviceY, radius, ringWidth, 0, 0, 0, 0, fill, stroke != null ? stroke : fill);
        writeShapeColors(shader, right, top, deviceX, deviceY, radius, ringWidth, 0, 0, 0, 0, fill, stroke != null ? stroke : fill);
        writeShapeColors(shader, left, bottom, deviceX, deviceY, radius, ringWidth, 0, 0, 0, 0, fill, stroke != null ? stroke : fill);
        writeShapeColors(shader, right, bottom, deviceX, deviceY, radius, ringWidth, 0, 0, 0, 0, fill, stroke != null ? stroke : fill);
        increment();
    }

    @Override
    public void fillCircle(double x, double y, float radius, float brushSize, Color color) {
        // The bounding box grows by half the brush size on each side: radius 10 with brush 4 gives
        // r 12. The ring-width slot carries shaderControl, which is 1 over the brush size with the
        // brush clamped to at least 1. Brush 4 gives 0.25 and brush 0.5 gives 1. The second color
        // is null, which is packed as 0.
        final float shader = 5f;
        var deviceX = (float) canvas.toDeviceX(x);
        var deviceY = (float) canvas.toDeviceY(y);
        var r = radius + 0.5f * brushSize;
        var left = snapDown(deviceX - r);
        var right = snapUp(deviceX + r);
        var top = snapDown(deviceY - r);
        var bottom = snapUp(deviceY + r);
        var shaderControl = 1f / Math.max(1f, brushSize);

        writeShapeColors(shader, left, top, deviceX, deviceY, radius, shaderControl, 0, 0, 0, 0, color, null);
        writeShapeColors(shader, right, top, deviceX, deviceY, radius, shaderControl, 0, 0, 0, 0, color, null);
        writeShapeColors(shader, left, bottom, deviceX, deviceY, radius, shaderControl, 0, 0, 0, 0, color, null);
        writeShapeColors(shader, right, bottom, deviceX, deviceY, radius, shaderControl, 0, 0, 0, 0, color, null);

        increment();
    }

    @Override
    public void drawGradientCircle(double x, double y, float radius, Color fill, Color fillEnd, float ringWidth, Color stroke, Color strokeEnd) {
        // Same layout as drawCircle, except the two top corners carry fill and stroke and the two
        // bottom corners carry fillEnd and strokeEnd. Each end color falls back to its fill
        // counterpart when null.
        final float shader = 0.0f;
        var deviceX = (float) canvas.toDeviceX(x);
        var deviceY = (float) canvas.toDeviceY(y);
        var left = snapDown(deviceX - radius);
        var right = snapUp(deviceX + radius);
        var top = snapDown(deviceY - radius);
        var bottom = snapUp(deviceY + radius);
        writeShapeColors(shader, left, top, deviceX, deviceY, radius, ringWidth, 0, 0, 0, 0, fill, stroke != null ? stroke : fill);
        writeShapeColors(shader, right, top, deviceX, deviceY, radius, ringWidth, 0, 0, 0, 0, fill, stroke != null ? stroke : fill);
        writeShapeColors(shader, left, bottom, deviceX, deviceY, radius, ringWidth, 0, 0, 0, 0, fillEnd, strokeEnd != null ? strokeEnd : fillEnd);
        writeShapeColors(shader, right, bottom, deviceX, deviceY, radius, ringWidth, 0, 0, 0, 0, fillEnd, strokeEnd != null ? strokeEnd : fillEnd);
        increment();
    }

    @Override
    public void fillArc(double x, double y, float radius, float ringWidth, double arcStart, double arcEnd, Color color) {
        // The box uses the radius widened by half the ring width. The record itself carries the
        // plain radius, ringWidth + 1, and cosine and sine pairs for the rotation and the half
        // span.
        final float shader = 4.0f;
        var deviceX = (float) canvas.toDeviceX(x);
        var deviceY = (float) canvas.toDeviceY(y);
        var r = radius + 0.5f * ringWidth;
        var left = snapDown(deviceX - r);
        var right = snapUp(deviceX + r);
        var top = snapDown(deviceY - r);
        var bottom = snapUp(deviceY + r);
        // Simplifies to π/2 minus the mid-angle. Example: start 0, end π gives rotX 1, rotY 0,
        // halfSpanCos 0, halfSpanSin 1.
        var angleOff = ((arcStart - arcEnd) * 0.5) + (Math.PI * 0.5) - arcStart;
        // Example: start 0 and end π/2 give a halfSpan of π/4, so halfSpanCos and halfSpanSin are
        // both about 0.707.
        var halfSpan = (arcEnd - arcStart) * 0.5;
        var rotX = (float) Math.cos(angleOff);
        var halfSpanCos = (float) Math.cos(halfSpan);
        var rotY = (float) Math.sin(angleOff);
        var halfSpanSin = (float) Math.sin(halfSpan);
        var rw = ringWidth + 1;
        // The color is adjusted once here and packed directly through writeShape, with 0 as the
        // second color.
        color = canvas.adjustColor(color);
        writeShape(shader, left, top, deviceX, deviceY, radius, rw, rotX, halfSpanCos, rotY, halfSpanSin, color.toPackedInt(), 0);
        writeShape(shader, right, top, deviceX, deviceY, radius, rw, rotX, halfSpanCos, rotY, halfSpanSin, color.toPackedInt(), 0);
        writeShape(shader, left, bottom, deviceX, deviceY, radius, rw, rotX, halfSpanCos, rotY, halfSpanSin, color.toPackedInt(), 0);
        writeShape(shader, right, bottom, deviceX, deviceY, radius, rw, rotX, halfSpanCos, rotY, halfSpanSin, color.toPackedInt(), 0);
        increment();
    }

    @Override
    public void fillGradientRect(double x, double y, float width, float height, Color start, Color end) {
        // Top corners take start and bottom corners take end, so the gradient runs vertically.
        fillRectCorners(x, y, width, height, start, start, end, end);
    }

    public void fillRectCorners(double x, double y, float width, float height, Color ltColor, Color rtColor, Color lbColor, Color rbColor) {
        // Corners are written in the class's vertex order. The quad is exact, not snapped, and the
        // eight extra slots are zero. writeShapeColors adjusts each corner color through the
        // canvas before packing.
        final float shader = 1.0f;
        var deviceX = (float) canvas.toDeviceX(x);
        var deviceY = (float) canvas.toDeviceY(y);
        writeShapeColors(shader, deviceX, deviceY, 0, 0, 0, 0, 0, 0, 0, 0, ltColor, null);
        writeShapeColors(shader, deviceX + width, deviceY, 0, 0, 0, 0, 0, 0, 0, 0, rtColor, null);
        writeShapeColors(shader, deviceX, deviceY + height, 0, 0, 0, 0, 0, 0, 0, 0, lbColor, null);
        writeShapeColors(shader, deviceX + width, deviceY + height, 0, 0, 0, 0, 0, 0, 0, 0, rbColor, null);
        increment();
    }

    @Override
    public void drawLine(double x0, double y0, double x1, double y1, Color color, float thickness) {
        // Every vertex carries both device endpoints and the thickness; only the quad corner
        // differs.
        final float shader = 3.0f;
        var deviceX0 = (float) canvas.toDeviceX(x0);
        var deviceY0 = (float) canvas.toDeviceY(y0);
        var deviceX1 = (float) canvas.toDeviceX(x1);
        var deviceY1 = (float) canvas.toDeviceY(y1);
        var diffX = deviceX1 - deviceX0;
        var diffY = deviceY1 - deviceY0;
        // If both ends map to one point, the line is taken as horizontal, so a dot gets a square.
        var lengthSquared = (diffX * diffX + diffY * diffY);
        if (lengthSquared == 0) {
            diffX = 1;
            lengthSquared = 1;
        }
        // Example: a 3-4-5 diagonal gives a lengthSquared of 25 and an inverseLength of 0.2.
        var inverseLength = 1 / (float) Math.sqrt(lengthSquared);
        // along runs along the line, scaled to (thickness+1)/2; across is it turned 90°. Example:
        // a horizontal line of length 10 and thickness 1 gives a quad extending 1 past each end
        // and 1 to each side.
        var alongX = diffX * 0.5f * inverseLength * (thickness + 1);
        var alongY = diffY * 0.5f * inverseLength * (thickness + 1);
        var acrossY = -alongX;
        var acrossX = alongY;
        // Corner order is start +across, end +across, start −across, end −across. This matches
        // left-top, right-top, left-bottom, right-bottom for a line drawn left to right.
        writeShapeColors(shader, deviceX0 - alongX + acrossX, deviceY0 - alongY + acrossY, deviceX0, deviceY0, deviceX1, deviceY1, thickness, 0, 0, 0, color, null);
        writeShapeColors(shader, deviceX1 + alongX + acrossX, deviceY1 + alongY + acrossY, deviceX0, deviceY0, deviceX1, deviceY1, thickness, 0, 0, 0, color, null);
        writeShapeColors(shader, deviceX0 - alongX - acrossX, deviceY0 - alongY - acrossY, deviceX0, deviceY0, deviceX1, deviceY1, thickness, 0, 0, 0, color, null);
        writeShapeColors(shader, deviceX1 + alongX - acrossX, deviceY1 + alongY - acrossY, deviceX0, deviceY0, deviceX1, deviceY1, thickness, 0, 0, 0, color, null);
        increment();
    }


    @Override
    public void fillTriangle(double leftX, double leftTop, double leftBottom, double rightX, double rightTop, double rightBottom, Color color) {
        // Each vertical edge is widened by half a pixel at both ends, and the corner y is then
        // snapped outward to a whole pixel; x stays unsnapped. Each vertex also carries its own
        // edge's unsnapped top and bottom. Example: a leftTop mapping to 10.2 becomes 9.7, and the
        // vertex y becomes 9.
        final float shader = 2.0f;
        var deviceLeftX = (float) canvas.toDeviceX(leftX);
        var deviceRightX = (float) canvas.toDeviceX(rightX);
        var antiAliasY = 0.5f;
        var deviceLeftTop = (float) canvas.toDeviceY(leftTop) - antiAliasY;
        var deviceRightTop = (float) canvas.toDeviceY(rightTop) - antiAliasY;
        var deviceLeftBottom = (float) canvas.toDeviceY(leftBottom) + antiAliasY;
        var deviceRightBottom = (float) canvas.toDeviceY(rightBottom) + antiAliasY;

        writeShapeColors(shader, deviceLeftX, snapDown(deviceLeftTop), deviceLeftTop, deviceLeftBottom, 0, 0, 0, 0, 0, 0, color, null);
        writeShapeColors(shader, deviceRightX, snapDown(deviceRightTop), deviceRightTop, deviceRightBottom, 0, 0, 0, 0, 0, 0, color, null);
        writeShapeColors(shader, deviceLeftX, snapUp(deviceLeftBottom), deviceLeftTop, deviceLeftBottom, 0, 0, 0, 0, 0, 0, color, null);
        writeShapeColors(shader, deviceRightX, snapUp(deviceRightBottom), deviceRightTop, deviceRightBottom, 0, 0, 0, 0, 0, 0, color, null);
        increment();
    }

    @Override
    public void fillTriangle(double leftX, double leftTop, double leftBottom, double rightX, double rightTop, double rightBottom, Function<Double, Color> yToColor) {
        final float shader = 2.0f;
        var deviceLeftX = (float) canvas.toDeviceX(leftX);
        var deviceRightX = (float) canvas.toDeviceX(rightX);
        var antiAliasY = 0.5f;
        var deviceLeftTop = (float) canvas.toDeviceY(leftTop) - antiAliasY;
        var deviceRightTop = (float) canvas.toDeviceY(rightTop) - antiAliasY;
        var deviceLeftBottom = (float) canvas.toDeviceY(leftBottom) + antiAliasY;
        var deviceRightBottom = (float) canvas.toDeviceY(rightBottom) + antiAliasY;
        // Colors are sampled at the input-space y, rounded down for tops and up for bottoms, so a
        // leftTop of 3.4 samples yToColor(3.0). Top and bottom corners can therefore differ in
        // color.
        writeShapeColors(shader, deviceLeftX, snapDown(deviceLeftTop), deviceLeftTop, deviceLeftBottom, 0, 0, 0, 0, 0, 0, yToColor.apply(Math.floor(leftTop)), null);
        writeShapeColors(shader, deviceRightX, snapDown(deviceRightTop), deviceRightTop, deviceRightBottom, 0, 0, 0, 0, 0, 0, yToColor.apply(Math.floor(rightTop)), null);
        writeShapeColors(shader, deviceLeftX, snapUp(deviceLeftBottom), deviceLeftTop, deviceLeftBottom, 0, 0, 0, 0, 0, 0, yToColor.apply(Math.ceil(leftBottom)), null);
        writeShapeColors(shader, deviceRightX, snapUp(deviceRightBottom), deviceRightTop, deviceRightBottom, 0, 0, 0, 0, 0, 0, yToColor.apply(Math.ceil(rightBottom)), null);
        increment();
    }

    @Override
    protected GraphicsContext getCanvas() {
        return canvas;
    }

    float snapDown(float x) {
        // Rounds toward negative infinity, so -0.5 becomes -1. This keeps box edges outward for
        // negative coordinates too.
        return (float)Math.floor(x);
    }

    float snapUp(float x) {
        // Rounds toward positive infinity: 14.3 becomes 15.
        return (float)Math.ceil(x);
    }



    private void writeShapeColors(float shader, float x, float y, float x1, float y1, float x2, float y2, float x3, float x4, float y3, float y4, Color color1, Color color2) {
        // Null colors become packed 0. Non-null colors pass through canvas.adjustColor before
        // packing.
        var ic1 = color1 != null ? canvas.adjustColor(color1).toPackedInt() : 0;
        var ic2 = color2 != null ? canvas.adjustColor(color2).toPackedInt() : 0;
        writeShape(shader, x, y, x1, y1, x2, y2, x3, x4, y3, y4, ic1, ic2);
    }

    protected void writeShape(float shader, float x, float y, float x1, float y1, float x2, float y2, float x3, float x4, float y3, float y4, int color0, int color1) {

        // One vertex record is eleven floats followed by two ints, always in this order. An
        // IOException is rethrown unchecked, so the drawing methods keep plain signatures.
        try {
            writer.writeFloat(shader);
            writer.writeFloat(x);
            writer.writeFloat(y);
            writer.writeFloat(x1);
            writer.writeFloat(y1);
            writer.writeFloat(x2);
            writer.writeFloat(y2);
            writer.writeFloat(x3);
            writer.writeFloat(x4);
            writer.writeFloat(y3);
            writer.writeFloat(y4);
            writer.writeInt(color0);
            writer.writeInt(color1);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // 11 floats and 2 packed colors per vertex, 4 bytes each
    protected int recordSize() {
        return 13 * 4;
    }

    public boolean isNative() {
        // NativeBatch overrides this to return true.
        return false;
    }
}
