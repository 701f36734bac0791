/*
 * Paints timeline items as filled section blocks with a time-range highlight over them. The
 * context is saved before each lane or view and restored after, so those hooks must run in pairs.
 * paintItem picks one of two styles from outlined, set through setOutlined. The outlined style is
 * a strip of inset height in the content color above a body-color block. The other is a rounded
 * block with an optional dark selection band behind it and a half-opaque lead-in area for audio
 * events. In both styles, the part below the inset then gets shading from a TimeRangePainter, cut
 * to the item and the visible area.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.Collection;
import java.util.EnumSet;

public class SectionOverlay extends TimelineItemPainter {

    /**
     * Selects the strip-and-body style in paintItem. It is false by default, which gives the
     * rounded style.
     */
    private boolean outlined;
    private Collection items;
    /**
     * Height of the strip at the item's top. At zero or less no strip is drawn. The highlight
     * always starts below it, and in the outlined style so does the body.
     */
    private final int inset;

    public SectionOverlay(
        com.drarovan.graphics.GraphicsContext graphics,
        com.drarovan.flt.widget.core.timeline.TimelineModel timeline,
        com.drarovan.flt.widget.core.timeline.TimelineRenderer renderer,
        LaneModel lane,
        Collection items,
        com.drarovan.base.geom.LongRectangle viewBounds,
        int inset) {
        super(graphics, timeline, renderer, lane, viewBounds, null, 0L, timeline.getItemHeight());
        this.items = items;
        this.inset = inset;
    }

    /**
     * Top and bottom insets shape itemHeight and itemOffsetY. They are zero here, so items fill
     * the model's item height until a subclass overrides them.
     */
    protected int getTopInset() {
        return 0;
    }

    protected int getBottomInset() {
        return 0;
    }

    @Override
    protected double itemHeight(
        Object lane,
        double laneHeight) {
        // For example, an item height of 40 with a top inset of 4 and a bottom inset of 6 gives
        // 30.
        return getTimeline().getItemHeight() - this.getBottomInset() - this.getTopInset();
    }

    @Override
    protected double itemOffsetY(
        Object lane,
        double laneHeight,
        LayoutContext context,
        TimelineItem item) {
        // Items start one top inset below the lane top.
        return this.getTopInset();
    }

    @Override
    public void renderAfterLane(
        double laneY,
        double height,
        LanePaintContext context) {
        super.renderAfterLane(laneY, height, context);
        this.finishGraphics();
    }

    @Override
    public void renderBeforeLane(
        double laneY,
        double height,
        LanePaintContext context) {
        // Saves before the superclass hook, so finishGraphics after renderAfterLane undoes the
        // state used for its drawing.
        this.beginGraphics();
        super.renderBeforeLane(laneY, height, context);
    }

    @Override
    public void renderAfterView(
        double viewX,
        double viewY,
        ViewPaintContext context) {
        super.renderAfterView(viewX, viewY, context);
        this.finishGraphics();
    }

    @Override
    public void renderBeforeView(
        double viewX,
        double viewY,
        ViewPaintContext context) {
        this.beginGraphics();
        super.renderBeforeView(viewX, viewY, context);
    }

    /**
     * Pushes the context state and skips a null context. finishGraphics skips it the same way, so
     * pushes and pops stay matched.
     */
    private void beginGraphics() {
        final com.drarovan.graphics.GraphicsContext graphicsContext = this.getGraphics();
        if (graphicsContext != null) {
            graphicsContext.save();
        }
    }

    private void finishGraphics() {
        final com.drarovan.graphics.GraphicsContext graphicsContext = this.getGraphics();
        if (graphicsContext != null) {
            graphicsContext.restore();
        }
    }

    @Override
    protected double leadInLength(TimelineObject item) {
        // The cast requires every item passed here to be a TimelineItem.
        return this.audioLeadInLength((TimelineItem) item);
    }

    /**
     * Only audio events have a lead-in, measured by AudioEventMetrics at the current time scale.
     * All other items get 0, which also skips the lead-in area in paintItem.
     */
    protected double audioLeadInLength(TimelineItem item) {
        if (item instanceof AudioEvent) {
            return AudioEventMetrics.leadInLength((AudioEvent) item, this.getTimeScale());
        }
        return 0;
    }

    @Override
    protected void paintItem(
        TimelineItem item,
        com.drarovan.graphics.GraphicsContext graphicsContext,
        Color color,
        double startTime,
        double duration,
        double playStart,
        double loopStart,
        double loopLength,
        double laneX,
        double laneY,
        double laneWidth,
        double laneHeight,
        double left,
        double right,
        boolean looped,
        boolean selected,
        boolean highlighted,
        boolean hovered,
        double loopMarkerX,
        double visibleStartTime,
        double visibleEndTime) {
        final com.drarovan.flt.widget.core.timeline.TimelineModel audioSequence = this.getTimeline();
        // The block starts at the item's snapped start time, not at left. left can lie further
        // left and is where the lead-in area begins.
        double x = com.drarovan.flt.widget.core.timeline.PixelSnapping.floor(this.timeToX(startTime), this.getPixelSnap());
        // Values are truncated to whole pixels. An empty rectangle draws no block, but the
        // highlight still runs.
        final com.drarovan.base.geom.LongRectangle bounds = new com.drarovan.base.geom.LongRectangle((long) x, (long) laneY, (long) (right - x), (long) laneHeight);
        EnumSet<com.drarovan.base.geom.Corner> cornerFlags = ClipStyle.roundedCorners(false, item);
        Color noteColor = ClipStyle.contentColor(
            audioSequence,
            this.getItemColor(item),
            false,
            selected);

        if (!bounds.isEmpty()) {
            if (this.outlined) {
                if (inset > 0) {
                    graphicsContext.setColor(noteColor);
                    graphicsContext.pixelRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), inset);
                    graphicsContext.fill();
                }
                Color bodyColor = ClipStyle.bodyColor(noteColor);
                graphicsContext.setColor(bodyColor);
                graphicsContext.pixelRectangle(bounds.getX(), bounds.getY() + inset, bounds.getWidth(), bounds.getHeight() - inset);
                graphicsContext.fill();
            } else {
                if (selected) {
                    long borderWidth = graphicsContext.scaled(1L);
                    // The selection band is one scaled pixel wider than the block on each side, in
                    // half-opaque black. It is drawn first, so the block covers all but its edges.
                    graphicsContext.fillPixelRectangle(bounds.getX() - borderWidth, bounds.getY(), bounds.getWidth() + borderWidth * 2, bounds.getHeight(), Color.BLACK.withAlpha(0.5F));
                }

                // The corner radius follows the block width, from x to right.
                double radius = this.cornerRadius(right - x);
                double leadIn = this.audioLeadInLength(item);
                if (leadIn > 0) {
                    // The lead-in area runs from the left edge to radius past the body start, so
                    // the body's rounded corner covers the join. Only its top-left corner is
                    // rounded.
                    final DoubleRectangle leadInRect = new DoubleRectangle(
                        left,
                        laneY,
                        bounds.getX() - left + radius,
                        laneHeight);
                    graphicsContext.setColor(noteColor.withAlpha(0.5f));
                    graphicsContext.fillRoundedRectangle(leadInRect, radius, EnumSet.of(com.drarovan.base.geom.Corner.TOP_LEFT));
                }

                graphicsContext.setColor(noteColor);
                graphicsContext.fillRoundedPixelRectangle(bounds, radius, cornerFlags);
            }
        }
        // The highlight opacity is 0.4 times the painter's value, capped at 1. So any value of 1
        // or more gives 0.4 of createHighlightColor's alpha.
        final TimeRangePainter highlightPainter = new TimeRangePainter(this.getTimeline(), this.getTimeline(),
            this.getTimeline().getTimeRange(),
            v -> createHighlightColor(0.4f * Math.min(1, v)),
            false);
        // The visible range is cut to the block, and an empty overlap skips the highlight.
        final double start = Math.max(visibleArea.getStart(), x);
        final double end = Math.min(visibleArea.getEnd(), right);
        if (end > start) {
            graphicsContext.save();
            // The clip covers only the area below the inset strip and is restored right after, so
            // the highlight stays inside the item.
            graphicsContext.rectangle(x, laneY + inset, right - x, laneHeight - inset);
            graphicsContext.clip();
            highlightPainter.paint(
                graphicsContext,
                this.xToTime(start),
                this.xToTime(end),
                visibleArea);
            graphicsContext.restore();
        }
    }

    /**
     * The highlight is black with an alpha from the appearance preference: twice the brightness
     * percent, clamped to 0..1, then multiplied by opacity. A brightness of 30 gives 0.6, and with
     * opacity 0.4 the alpha becomes 0.24. Any brightness of 50 or more gives full alpha before
     * that multiplication.
     */
    public static Color createHighlightColor(float opacity) {
        final int bright = com.drarovan.flt.app.Application.getInstance().getPreferences().getAppearance().getHighlightBrightness();
        Color shade = Color.BLACK.withAlpha(
            MathUtil.clampFloat(2.0f * bright / 100, 0.0f, 1.0f));
        return shade.withAlpha(shade.getAlpha() * opacity);
    }

    @Override
    public boolean isBackgroundOpaque() {
        return true;
    }

    /**
     * Takes effect on the next paintItem call.
     */
    public void setOutlined(
        boolean outlined) {
        this.outlined = outlined;
    }

    public com.drarovan.flt.widget.core.timeline.TimelineModel getTimeline() {
        // The constructor takes a TimelineModel for the superclass's model, so this cast matches
        // what was passed in.
        return (com.drarovan.flt.widget.core.timeline.TimelineModel) super.getModel();
    }

    @Override
    public DisplayModel getModel() {
        // getTimeline reads super.getModel, so this override never calls itself.
        return getTimeline();
    }

}
