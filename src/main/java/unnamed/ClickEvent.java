/*
 * A click's position in the editor, held as a double point.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;

/**
 * A click, at a point of the editor.
 */
public class ClickEvent extends DoublePoint
{
    public ClickEvent(double x, double y)
    {
        super(x, y);
    }
}
