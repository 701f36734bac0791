/*
 * Draws a shape filled: the shape first adds its path to the graphics context for the view, and
 * only then is that path filled.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

public class FillDrawable implements Drawable {
    private final Shape shape;

    public FillDrawable(Shape shape) {
        this.shape = shape;
    }

    @Override
    public void draw(GraphicsContext graphics, ArrangerView view) {
        shape.addTo(graphics, view);
        graphics.fill();
    }
}
