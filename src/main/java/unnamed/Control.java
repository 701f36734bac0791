/*
 * Base for panel controls: subclasses paint within the bounds they are given and handle a press,
 * and every control starts focusable.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsContext;

/**
 * A control of a panel: it paints itself in its cell and reacts to a press.
 */
public abstract class Control {
    private boolean focusable = true;

    public abstract void paint(GraphicsContext graphics, DoubleRectangle bounds);

    public abstract void press();

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}
