/*
 * Wraps a drawable and shifts it down only while that drawable draws.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * Draws another drawable moved down by an offset.
 */
public class OffsetDrawable implements Drawable {
    private final Drawable drawable;
    private final double offset;

    public OffsetDrawable(Drawable drawable, double offset) {
        this.drawable = drawable;
        this.offset = offset;
    }

    @Override
    public void draw(GraphicsContext graphics, ArrangerView view) {
        // Translating back by the negative offset restores the context, so drawing after this call
        // is not shifted.
        graphics.translate(0, offset);
        drawable.draw(graphics, view);
        graphics.translate(0, -offset);
    }
}
