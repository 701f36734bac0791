/*
 * Single-method interface: implementers add their outline to the graphics context's current path,
 * placed with the arranger view.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * A shape on a lane of the arranger; it adds its outline to the path, y from the lane's top.
 */
public interface Shape {
    void addTo(GraphicsContext graphics, ArrangerView view);
}
