/*
 * A composite drawable: draw passes the same graphics context and view to every added member in
 * insertion order.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawables drawn in the order added.
 */
public class DrawableGroup implements Drawable {
    private final List<Drawable> drawables = new ArrayList<>();

    public void add(Drawable drawable) {
        // Duplicates are kept, so a drawable added twice is drawn twice.
        drawables.add(drawable);
    }

    @Override
    public void draw(GraphicsContext graphics, ArrangerView view) {
        for (Drawable drawable : drawables) {
            drawable.draw(graphics, view);
        }
    }
}
