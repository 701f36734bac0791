/*
 * An immutable pairing of a lane with its vertical slot: the top comes through LayoutItem, and the
 * height and lane are extra.
 */
package unnamed;

/**
 * The row of the arranger that shows a lane.
 */
public class LayoutRow implements LayoutItem {
    private final LaneItem lane;
    private final double top;
    private final double height;

    public LayoutRow(LaneItem lane, double top, double height) {
        this.lane = lane;
        this.top = top;
        this.height = height;
    }

    public LaneItem getSource() {
        return lane;
    }

    @Override
    public double getTop() {
        return top;
    }

    public double getHeight() {
        return height;
    }
}
