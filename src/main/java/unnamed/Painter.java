/*
 * Common drawing API for batched and deferred rendering. create picks the implementation from the
 * canvas's batch support. Callers draw shapes and then call flush, which paints and then notifies
 * the listeners registered through addListener.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class Painter {

    public static Painter create(GraphicsContext canvas, boolean preferDirect) {

        // Without batch support the deferred painter is used whatever preferDirect says. With
        // batch support, preferDirect picks native memory over a byte array.
        if(canvas.supportsBatches()) {
            return preferDirect ? new NativeBatch(canvas) : new StreamBatch(canvas);
        }
        return new DeferredPainter(canvas);
    }

    public abstract void flush();

    public void addListener(Consumer<GraphicsContext> listener) {
        // Listeners are called on every flush, after drawing, in registration order, and each
        // receives the canvas.
        listeners.add(listener);
    }

    public void fillRectangle(DoubleRectangle rectangle, Color color) {
        // Width and height are narrowed from double to float.
        fillRect(rectangle.getX(), rectangle.getY(), (float)rectangle.getWidth(), (float)rectangle.getHeight(), color);
    }

    public abstract void fillRect(double x, double y, float width, float height, Color color);

    public abstract void drawCircle(double x, double y, float radius, Color fill, float ringWidth, Color stroke);

    public void fillCircle(double x, double y, float radius, float ringWidth, Color color) {
        // Delegates with ring width 0 and the color as both fill and stroke. BatchPainter
        // overrides this with its own shader.
        drawCircle(x, y, radius, color, 0, color);
    }

    public abstract void drawGradientCircle(double x, double y, float radius, Color fill, Color fillEnd, float ringWidth, Color stroke, Color strokeEnd);

    /// Draws a ring segment from startAngle to endAngle
    public abstract void fillArc(double x, double y, float radius, float ringWidth, double startAngle, double endAngle, Color color);

    public abstract void fillGradientRect(double x, double y, float width, float height, Color start, Color end);

    public abstract void drawLine(double x0, double y0, double x1, double y1, Color color, float thickness);

    /**
     * The left edge at leftX spans leftTop..leftBottom, and the right edge at rightX spans
     * rightTop..rightBottom.
     */
    public abstract void fillTriangle(double leftX, double leftTop, double leftBottom, double rightX, double rightTop, double rightBottom, Color color);

    public abstract void fillTriangle(double leftX, double leftTop, double leftBottom, double rightX, double rightTop, double rightBottom, Function<Double, Color> yToColor);

    protected abstract GraphicsContext getCanvas();

    public double getPixelRatio() {
        return getCanvas().getPixelRatio();
    }

    /**
     * Starts with capacity for ten; subclasses read it directly in flush.
     */
    protected List<Consumer<GraphicsContext>> listeners = new ArrayList<>(10);

}
