/*
 * Holds the bindable object and the two range bounds, fixed at construction. Example: with start
 * 0.25 and end 0.75, the control's full travel spans the middle half of the target's normalised
 * range.
 */
package unnamed;

/**
 * A binding target whose start..end part of the normalised range covers the whole control.
 */
public class RangedBindingTarget implements BindingTarget {
    private final Object bindable;
    private final double rangeStart;
    private final double rangeEnd;

    public RangedBindingTarget(Object bindable, double rangeStart, double rangeEnd) {
        this.bindable = bindable;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public Object getBindable() {
        return bindable;
    }

    public double getRangeStart() {
        return rangeStart;
    }

    public double getRangeEnd() {
        return rangeEnd;
    }
}
