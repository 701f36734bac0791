/*
 * Immutable line width applied to a graphics context; defaultStyle returns one shared instance of
 * width 1.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * How outlines are stroked: their width.
 */
public class StrokeStyle {
    private static final StrokeStyle DEFAULT = new StrokeStyle(1);

    private final double width;

    public StrokeStyle(double width) {
        this.width = width;
    }

    public static StrokeStyle defaultStyle() {
        return DEFAULT;
    }

    public void apply(GraphicsContext graphics) {
        // Sets only the width; colour and the current path are left as they are.
        graphics.setLineWidth(width);
    }
}
