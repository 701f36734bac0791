/*
 * Records each drawing call as a closure over its arguments and replays it on the canvas's path
 * API in flush. Coordinates stay in the caller's space, with no device conversion as in
 * BatchPainter. No drawing reaches the canvas before flush. flush runs the recorded actions in the
 * order they were added, then notifies listeners with the canvas.
 */
package unnamed;

import com.drarovan.graphics.DrawMode;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class DeferredPainter extends Painter {

    public DeferredPainter(GraphicsContext canvas) {
        this.canvas = canvas;
    }

    @Override
    public void flush() {
        for (var action : pending) {
            action.run();
        }
        for (var listener : listeners) {
            listener.accept(canvas);
        }
    }

    private void add(Runnable runnable) {
        // The list keeps call order, which becomes paint order at flush.
        pending.add(runnable);
    }

    @Override
    public void fillRect(double x, double y, float width, float height, Color color) {
        add(() -> {
            canvas.rectangle(x, y, width, height);
            canvas.setColor(color);
            canvas.fill();
        });
    }

    @Override
    public void drawCircle(double x, double y, float radius, Color fill, float ringWidth, Color stroke) {
        // The fill is skipped when transparent. The ring path sits at the radius minus half the
        // ring width, so a stroke of width ringWidth stays inside the radius: radius 10 with ring
        // 2 strokes a path at 9 covering 8 to 10. A null fill throws at flush time, not when the
        // call is recorded.
        add(() -> {
            if (!fill.isTransparent()) {
                canvas.circle(x, y, radius);
                canvas.setColor(fill);
                canvas.fill();
            }
            // A null stroke falls back to the fill color, as in BatchPainter.
            if (!(stroke != null ? stroke : fill).isTransparent() && ringWidth > 0) {
                canvas.circle(x, y, radius - ringWidth * 0.5);
                canvas.setLineWidth(ringWidth);
                canvas.setColor(stroke != null ? stroke : fill);
                canvas.stroke();
            }
        });
    }

    @Override
    public void drawGradientCircle(double x, double y, float radius, Color fill, Color fillEnd, float ringWidth, Color stroke, Color strokeEnd) {
        // The fill and the ring each use a vertical gradient from the circle's top (y − radius) to
        // its bottom. Each gradient is disposed right after its fill or stroke.
        add(() -> {
            if (!fill.isTransparent() || !fillEnd.isTransparent()) {
                canvas.circle(x, y, radius);
                var gradient = canvas.createLinearGradient(x, y - radius,x,y +radius);
                gradient.addColorStop(0, fill);
                gradient.addColorStop(1, fillEnd);
                canvas.setGradient(gradient);
                canvas.fill();
                gradient.dispose();
            }
            if ((!(stroke != null ? stroke : fill).isTransparent() || !(strokeEnd != null ? strokeEnd : fillEnd).isTransparent()) && ringWidth > 0) {
                canvas.circle(x, y, radius - ringWidth * 0.5);
                canvas.setLineWidth(ringWidth);
                var gradient = canvas.createLinearGradient(x, y - radius,x,y +radius);
                gradient.addColorStop(0, stroke != null ? stroke : fill);
                gradient.addColorStop(1, strokeEnd != null ? strokeEnd : fillEnd);
                canvas.setGradient(gradient);
                canvas.stroke();
                gradient.dispose();
            }
        });
    }

    @Override
    public void fillArc(double x, double y, float radius, float ringWidth, double angleStart, double  angleEnd, Color color) {
        // Drawn as a stroked arc whose line width is the ring width, not as a filled region.
        add(() -> {
            canvas.arc(x, y, radius, angleStart, angleEnd);
            canvas.setLineWidth(ringWidth);
            canvas.setColor(color);
            canvas.stroke();
        });
    }

    @Override
    public void fillGradientRect(double x, double y, float width, float height, Color start, Color end) {
        add(() -> {
            canvas.rectangle(x, y, width, height);
            // The gradient spans the rectangle's own height, from y to y + height, so start sits
            // at its top edge.
            var gradient = canvas.createLinearGradient(x, y,x,y +height);
            gradient.addColorStop(0, start);
            gradient.addColorStop(1, end);
            canvas.setGradient(gradient);
            canvas.fill();
            gradient.dispose();
        });
    }

    @Override
    public void drawLine(double x0, double y0, double x1, double y1, Color color, float thickness) {
        add(() -> {
            // The save/restore pair brackets the LINE draw mode, which only this action sets.
            canvas.save();
            canvas.setDrawMode(DrawMode.LINE);
            canvas.moveTo(x0,y0);
            canvas.lineTo(x1, y1);
            canvas.setLineWidth(thickness);
            canvas.setColor(color);
            canvas.stroke();
            canvas.restore();
        });
    }

    @Override
    public void fillTriangle(double leftX, double leftTop, double leftBottom, double rightX, double rightTop, double rightBottom, Color color) {
        add(() -> {
            // Four points: a vertical edge at leftX from leftTop to leftBottom and one at rightX
            // from rightTop to rightBottom. It forms a triangle when one edge's ends coincide.
            canvas.moveTo(leftX,leftTop);
            canvas.lineTo(rightX,rightTop);
            canvas.lineTo(rightX,rightBottom);
            canvas.lineTo(leftX,leftBottom);
            canvas.closePath();
            canvas.setColor(color);
            canvas.fill();
        });
    }

    @Override
    public void fillTriangle(double leftX, double leftTop, double leftBottom, double rightX, double rightTop, double rightBottom, Function<Double, Color> yToColor) {
        // Color is sampled once at leftBottom, so the whole shape is one color, unlike the
        // per-corner colors in BatchPainter.
        fillTriangle(leftX, leftTop, leftBottom, rightX, rightTop, rightBottom, yToColor.apply(leftBottom));
    }


    @Override
    protected GraphicsContext getCanvas() {
        return canvas;
    }

    private final List<Runnable> pending = new ArrayList<>();
    private final GraphicsContext canvas;

}
