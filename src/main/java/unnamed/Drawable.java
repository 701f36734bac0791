/*
 * Its one method draws the item into a graphics context for a given arranger view.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * Something drawn on the arranger's lanes, in the current colour.
 */
public interface Drawable {
    void draw(GraphicsContext graphics, ArrangerView view);
}
