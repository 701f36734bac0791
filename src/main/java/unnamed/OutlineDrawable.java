/*
 * Draws a shape's outline: the shape adds its path to the graphics in the view's terms, the stroke
 * style is applied, then the path is stroked.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

public class OutlineDrawable implements Drawable {
    private final Shape shape;
    private final StrokeStyle style;

    public OutlineDrawable(Shape shape, StrokeStyle style) {
        this.shape = shape;
        this.style = style;
    }

    @Override
    public void draw(GraphicsContext graphics, ArrangerView view) {
        shape.addTo(graphics, view);
        style.apply(graphics);
        graphics.stroke();
    }
}
