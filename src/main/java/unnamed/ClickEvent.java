package unnamed;

/**
 * A click, at a point of the editor.
 */
public class ClickEvent
{
    private final double x;
    private final double y;

    public ClickEvent(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }
}
