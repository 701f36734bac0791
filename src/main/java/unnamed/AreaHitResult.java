/*
 * Used in order: one press, any number of dragTo calls with pointer coordinates, then one release.
 */
package unnamed;

/**
 * What a press of the pointer took hold of, moved by the drag that follows.
 */
public abstract class AreaHitResult
{
    public abstract void press();

    public abstract void dragTo(double x, double y);

    public abstract void release();
}
