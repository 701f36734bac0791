/*
 * Abstract painter for the items of one lane, with hit tests that use the same geometry. Times
 * become pixels through the TimelineModel plus a fixed pixelOffset, and items wholly outside the
 * visible pixels are skipped. paintLane moves the canvas to the lane top and, for each visible
 * item, fills its body unless isBackgroundOpaque says otherwise, hands the rest to paintItem and
 * adds a handle if the item is hovered; then it moves the canvas back. Subclasses tune the layout
 * through itemHeight, itemOffsetY and leadInLength, and every translate must stay paired with its
 * reverse.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineRenderer;
import com.drarovan.graphics.GraphicsContext;

/**
 * Paints the items of one lane and hit-tests them. Each lane is painted from its own top: the
 * canvas is moved there before its items and back after them.
 */
public abstract class TimelineItemPainter {
    private final GraphicsContext graphics;
    /**
     * Declared as DisplayModel, but the constructor always stores a TimelineModel, which
     * timeline() casts back to.
     */
    private final DisplayModel model;
    private final TimelineRenderer renderer;
    private final LaneModel lane;
    private final Color itemColor;
    /**
     * Added to every time-to-x result and subtracted again in xToTime, so the two stay inverse.
     */
    private final long pixelOffset;
    /**
     * The lane height used by the hit tests, which pass it to itemHeight and itemOffsetY in place
     * of a laid-out height.
     */
    private final double itemHeight;
    /**
     * The pixels of the lane that show, left to right.
     */
    protected final DoubleRange visibleArea;

    /**
     * A null itemColor paints each item in its own colour; pixelOffset moves the time axis right.
     */
    protected TimelineItemPainter(GraphicsContext graphics, TimelineModel model, TimelineRenderer renderer, LaneModel lane,
        LongRectangle viewBounds, Color itemColor, long pixelOffset, double itemHeight) {
        this.graphics = graphics;
        this.model = model;
        this.renderer = renderer;
        this.lane = lane;
        this.itemColor = itemColor;
        this.pixelOffset = pixelOffset;
        this.itemHeight = itemHeight;
        // Built from the view's x and width: a view at x 100 with width 500 shows pixels 100 to
        // 600.
        this.visibleArea = new DoubleRange(viewBounds.getX(), viewBounds.getX() + viewBounds.getWidth());
    }

    public GraphicsContext getGraphics() {
        return graphics;
    }

    public DisplayModel getModel() {
        return model;
    }

    public TimelineRenderer getTimelineView() {
        return renderer;
    }

    public Object getOwner() {
        return lane.getOwner();
    }

    private TimelineModel timeline() {
        return (TimelineModel) model;
    }

    public double timeToX(double time) {
        // With pixelOffset 20, a time the model puts at x 100 is drawn at 120, and xToTime(120)
        // gives back that time.
        return timeline().timeToX(time) + pixelOffset;
    }

    public double xToTime(double x) {
        return timeline().xToTime(x - pixelOffset);
    }

    public double getTimeScale() {
        return timeline().getTimeScale();
    }

    public boolean isFlatStyle() {
        return timeline().isFlatStyle();
    }

    public double getUiScale() {
        // Without a graphics context the scale is 1, so scale and getPixelSnap still work.
        return graphics != null ? graphics.getScale() : 1;
    }

    public long scale(long value) {
        // Rounded to whole units: at UI scale 1.5, scale(3) is 4.5, which rounds to 5.
        return Math.round(value * getUiScale());
    }

    /**
     * The size of a device pixel.
     */
    public double getPixelSnap() {
        // At UI scale 2 this is 0.5.
        return 1 / getUiScale();
    }

    protected double cornerRadius(double width) {
        // Capped at half the width: at UI scale 1, a 4-pixel-wide item gets radius 2 and a wide
        // one gets 3.
        return Math.min(scale(3L), width / 2);
    }

    protected Color getItemColor(TimelineItem item) {
        // A painter colour, when set, overrides each item's own colour.
        return itemColor != null ? itemColor : item.getColor();
    }

    protected double itemHeight(Object lane, double laneHeight) {
        // By default items fill the lane's full height.
        return laneHeight;
    }

    protected double itemOffsetY(Object lane, double laneHeight, LayoutContext context, TimelineItem item) {
        return 0;
    }

    /**
     * How long before its start an item is drawn, in beats.
     */
    protected double leadInLength(TimelineObject item) {
        return 0;
    }

    /**
     * Whether the painter fills its items' bodies itself; otherwise paintLane fills them in their
     * colour first.
     */
    public boolean isBackgroundOpaque() {
        return false;
    }

    public void renderBeforeView(double viewX, double viewY, ViewPaintContext context) {
        // Must be matched by renderAfterView with the same values, which undoes the move.
        graphics.translate(viewX, viewY);
    }

    public void renderAfterView(double viewX, double viewY, ViewPaintContext context) {
        graphics.translate(-viewX, -viewY);
    }

    public void renderBeforeLane(double laneY, double height, LanePaintContext context) {
        // Must be matched by renderAfterLane with the same laneY, which undoes the move.
        graphics.translate(0, laneY);
    }

    public void renderAfterLane(double laneY, double height, LanePaintContext context) {
        graphics.translate(0, -laneY);
    }

    /**
     * Paints the lane's items that show, with a handle on the hovered one.
     */
    public void paintLane(double laneY, double laneHeight, LayoutContext layout, LanePaintContext context) {
        // Moves the origin to the lane top, so the item y values below are relative to it;
        // renderAfterLane at the end undoes this.
        renderBeforeLane(laneY, laneHeight, context);
        for (Object object : lane.getItems()) {
            // Every lane item must be a TimelineItem, or the cast fails.
            TimelineItem item = (TimelineItem) object;
            double start = item.getStart();
            double x = timeToX(start);
            // left includes the lead-in, so an item whose lead-in reaches into view is still
            // painted, while x stays at the real start.
            double left = timeToX(start - leadInLength(item));
            double right = timeToX(item.getEnd());
            // Culls items wholly left or right of the visible pixels; an item that touches an edge
            // is still painted.
            if (right < visibleArea.getStart() || left > visibleArea.getEnd()) {
                continue;
            }
            double y = itemOffsetY(lane, laneHeight, layout, item);
            double height = itemHeight(lane, laneHeight);
            Color color = getItemColor(item);
            boolean selected = context.isSelected(item);
            boolean highlighted = context.isHighlighted(item);
            boolean hovered = context.isHovered(item);
            // Where the first loop ends: start 8, play start 1, loop start 0 and loop length 4 put
            // the marker at time 8 + 0 + 4 − 1 = 11.
            double loopMarkerX = timeToX(start + item.getLoopStart() + item.getLoopLength() - item.getPlayStart());
            if (!isBackgroundOpaque()) {
                graphics.setColor(color);
                // The body spans x to right, so the lead-in is not filled here, and the body's
                // width also sets the corner radius.
                graphics.roundedRectangle(x, y, right - x, height, cornerRadius(right - x), ClipStyle.roundedCorners(false, item));
                graphics.fill();
            }
            paintItem(item, graphics, color, start, item.getDuration(), item.getPlayStart(), item.getLoopStart(), item.getLoopLength(),
                x, y, right - x, height, left, right, item.isLooped(), selected, highlighted, hovered, loopMarkerX,
                xToTime(visibleArea.getStart()), xToTime(visibleArea.getEnd()));
            if (hovered) {
                // The handle sits at the item's start and runs from its top down its height.
                paintHandle(graphics, color, x, y, height, true, highlighted, selected);
            }
        }
        renderAfterLane(laneY, laneHeight, context);
    }

    protected abstract void paintItem(TimelineItem item, GraphicsContext graphics, Color color, double startTime, double duration,
        double playStart, double loopStart, double loopLength, double laneX, double laneY, double laneWidth, double laneHeight,
        double left, double right, boolean looped, boolean selected, boolean highlighted, boolean hovered, double loopMarkerX,
        double visibleStartTime, double visibleEndTime);

    /**
     * A handle at x on an item from y down height; painters without handles draw nothing.
     */
    protected void paintHandle(GraphicsContext graphics, Color color, double x, double y, double height, boolean hovered,
        boolean highlighted, boolean selected) {
    }

    /**
     * Whether the item of the lane whose top left is at x, y covers the point.
     */
    public boolean containsPoint(TimelineItem item, double x, double y, DoublePoint point) {
        // Uses the same bounds as intersectsRect, both from itemBounds.
        return itemBounds(item, x, y).contains(point);
    }

    public boolean intersectsRect(TimelineItem item, double x, double y, DoubleRectangle rect) {
        return itemBounds(item, x, y).intersects(rect);
    }

    protected DoubleRectangle itemBounds(TimelineItem item, double x, double y) {
        // Hit bounds leave out the lead-in and use the stored itemHeight with a null layout, so
        // itemOffsetY overrides must accept a null context. Example: for a lane at x 50 and an
        // item from pixel 10 to 40, the rectangle starts at 60 and is 30 wide.
        double left = timeToX(item.getStart());
        return new DoubleRectangle(x + left, y + itemOffsetY(lane, itemHeight, null, item), timeToX(item.getEnd()) - left,
            itemHeight(lane, itemHeight));
    }
}
