/*
 * Draws a document's track layout and turns pointer input into clip selections and time
 * selections. paintLanes fills the background and the lanes; paint then draws each row through a
 * painter chosen per row. Main lanes, whose take is null, get a ClipPainter, and take lanes get an
 * outlined SectionOverlay. Both paint methods rebuild the layout from the document, and the mouse
 * handlers hit-test against the layout and width left by the last paint. A press, drag and release
 * on a lane builds a TimeSelection through the shared CompRegionTimeSelector. On release it is
 * applied to the lane's content, whose time range then drives isHighlighted.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.PermissionChecker;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The arranger: a document's tracks as lanes, time from left to right. Main lanes paint their
 * clips, take lanes their comp regions as sections; a drag on a lane selects time through the
 * comp-lane time selector.
 */
public class ArrangerView extends TimelineRenderer implements EditorContext, ViewContext, ConfigContext, LanePaintContext, ViewPaintContext {
    private static final Color BACKGROUND = new Color(0.13, 0.13, 0.13, 1);
    private static final Color LANE = new Color(0.2, 0.2, 0.2, 1);
    private static final Color SELECTION = new Color(1, 1, 1, 0.15);

    /**
     * One selector instance, shared by getConfig, paint and the mouse handlers.
     */
    private final CompRegionTimeSelector selector = CompRegionTimeSelector.getEnabledInstance();
    /**
     * Filled only by a press and cleared on every press and on setDocument, so it holds at most
     * one item.
     */
    private final Set<TimelineItem> selectedItems = new HashSet<>();
    private Document document;
    /**
     * Starts as the layout of no document; setDocument and every paint replace it.
     */
    private TrackLayout layout = TrackLayout.create(null, 0);
    /**
     * Set by paint and used by itemAt to size its hit-test view; it stays 0 until the first paint.
     */
    private double width;
    private TimeSelection selection;
    /**
     * The lane a drag started on, or null when no drag is running; on release its owner's content
     * receives the selection.
     */
    private LaneItem dragLane;
    /**
     * Kept as a time rather than an x position, converted with xToTime at the press.
     */
    private double dragStart;
    private TimelineItem hovered;
    private TrackInfo selectedTrack;

    public ArrangerView(TimelineModel model) {
        super(model);
    }

    public Document getDocument() {
        return document;
    }

    /**
     * Everything tied to the old document is dropped, including the model's time range, before the
     * new layout is built.
     */
    public void setDocument(Document document) {
        this.document = document;
        selectedItems.clear();
        selection = null;
        selectedTrack = null;
        hovered = null;
        getModel().setTimeRange(null);
        layout = TrackLayout.create(document, getLaneHeight());
    }

    public double timeToX(double time) {
        return getModel().timeToX(time);
    }

    public double getLaneHeight() {
        return getModel().getItemHeight();
    }

    public TrackLayout getLayout() {
        return layout;
    }

    public double getOffset(LayoutItem item) {
        return item.getTop();
    }

    /**
     * The track of the lane last pressed, or null.
     */
    public TrackInfo getSelectedTrack() {
        return selectedTrack;
    }

    /**
     * The time selector's actions.
     */
    public Config getConfig() {
        Config config = new Config();
        selector.configure(config, this);
        return config;
    }

    /**
     * The background and the lanes, into the batch; once it is drawn, paint draws the clips and
     * names over them.
     */
    public void paintLanes(Painter batch, double width, double height) {
        // Rebuilt on each paint, so the rows follow any change to the document's tracks since the
        // last frame.
        layout = TrackLayout.create(document, getLaneHeight());
        batch.fillRect(0, 0, (float) width, (float) height, BACKGROUND);
        for (LayoutRow row : layout.getRows()) {
            // Each lane is inset by 1 at top and bottom. A row with top 40 and height 30 fills
            // from 41 with height 28, leaving a background gap of 2 between rows.
            batch.fillRect(0, row.getTop() + 1, (float) width, (float) (row.getHeight() - 2), LANE);
        }
    }

    public void paint(GraphicsContext graphics, double width, double height) {
        this.width = width;
        layout = TrackLayout.create(document, getLaneHeight());
        LongRectangle view = new LongRectangle(0, 0, (long) width, (long) height);
        for (LayoutRow row : layout.getRows()) {
            TimelineItemPainter painter = painterFor(graphics, row.getSource(), view);
            // Every row runs before-view, lane and after-view painting in that order, each at
            // offset 0, 0.
            painter.renderBeforeView(0, 0, this);
            painter.paintLane(row.getTop(), row.getHeight(), layout, this);
            painter.renderAfterView(0, 0, this);
            // Only main lanes get their track's name, drawn 4 in from the left and 4 above the
            // row's bottom.
            if (row.getSource().getTake() == null) {
                graphics.drawText(4, row.getTop() + row.getHeight() - 4, row.getSource().getOwnerLane().getName(), Color.GRAY);
            }
        }
        if (selection != null) {
            graphics.setColor(SELECTION);
            // Drawn after all rows, so the tint lies over the clips and sections beneath it.
            selector.buildSegments(selection.getLanes(), selection.getStart(), selection.getEnd(), this, true).draw(graphics, this);
        }
    }

    private TimelineItemPainter painterFor(GraphicsContext graphics, LaneItem lane, LongRectangle view) {
        if (lane.getTake() == null) {
            Set<ClipGroup> groups = new HashSet<>();
            // The groups come from every selected item, not only those on this lane, and each
            // main-lane painter receives all of them.
            selectedItems.forEach(item -> groups.add(item.getGroup()));
            return new ClipPainter(graphics, getModel(), this, lane, groups, view, false);
        }
        // Take lanes show their items as sections, with outlines on and 2 passed as the overlay's
        // last argument.
        SectionOverlay overlay = new SectionOverlay(graphics, getModel(), this, lane, lane.getItems(), view, 2);
        overlay.setOutlined(true);
        return overlay;
    }

    /**
     * A press on a clip of a main lane selects it; anywhere else on a lane it starts a time
     * selection, if the selector allows one there.
     */
    public void mousePressed(double x, double y) {
        LayoutRow row = layout.rowAt(y);
        // Clearing first means a press on empty space, or outside every row, leaves no item
        // selected.
        selectedItems.clear();
        dragLane = null;
        // Outside all rows the earlier selectedTrack and time selection are kept.
        if (row == null) {
            return;
        }
        LaneItem lane = row.getSource();
        selectedTrack = lane.getOwnerLane();
        TimelineItem item = itemAt(row, x, y);
        // An item under the pointer is selected only on a main lane; on a take lane the press
        // falls through to starting a time selection.
        if (item != null && lane.getTake() == null) {
            selectedItems.add(item);
        } else if (selector.isApplicable(lane) && selector.isAllowed(this, lane)) {
            dragLane = lane;
            dragStart = getModel().xToTime(x);
            // The old selection is dropped now, so a press that is never dragged leaves none.
            selection = null;
        }
    }

    public void mouseDragged(double x, double y) {
        if (dragLane != null) {
            // Each move rebuilds the selection, in beats, from the fixed anchor to the pointer's
            // current time.
            selection = selector.createSelection(List.of(dragLane), new double[] {dragStart, getModel().xToTime(x)}, false, TimeRangeUnit.BEATS);
        }
    }

    /**
     * Applies the dragged range to the lane's content, whose time selection is then highlighted.
     */
    public void mouseReleased(double x, double y) {
        // A zero-length or reversed selection is not applied, so a press released without moving
        // leaves the lane unchanged.
        if (dragLane != null && selection != null && selection.getEnd() > selection.getStart()) {
            TimelineContent content = dragLane.getOwnerLane().getContent();
            selector.applyToLane(content, selection.getStart(), selection.getEnd(), TimeRangeUnit.BEATS);
            // The model's time range is set from the content's selection after applying, not from
            // the dragged range.
            getModel().setTimeRange(content.getTimeSelection());
        }
        // Cleared in every case, so a later drag needs a new press.
        dragLane = null;
    }

    public void mouseMoved(double x, double y) {
        LayoutRow row = layout.rowAt(y);
        hovered = row != null ? itemAt(row, x, y) : null;
    }

    private TimelineItem itemAt(LayoutRow row, double x, double y) {
        // A painter with no graphics and a view of zero height, used here only for containsPoint.
        TimelineItemPainter painter = painterFor(null, row.getSource(), new LongRectangle(0, 0, (long) width, 0));
        // The first item that contains the point wins, so where items overlap, the earlier one in
        // the lane's list is returned. Every item is cast to TimelineItem.
        for (AutomationPoint item : row.getSource().getItems()) {
            if (painter.containsPoint((TimelineItem) item, 0, row.getTop(), new DoublePoint(x, y))) {
                return (TimelineItem) item;
            }
        }
        return null;
    }

    @Override
    public PermissionChecker getPermissionChecker() {
        return null;
    }

    @Override
    public String getContextName() {
        return "arranger";
    }

    @Override
    public Object getView() {
        return this;
    }

    @Override
    public TimeSelection getSelection() {
        return selection;
    }

    @Override
    public void setSelection(TimeSelection selection) {
        this.selection = selection;
        // Only clearing reaches the model; a non-null selection leaves the model's time range as
        // it was.
        if (selection == null) {
            getModel().setTimeRange(null);
        }
    }

    @Override
    public boolean isSelected(TimelineItem item) {
        return selectedItems.contains(item);
    }

    @Override
    public boolean isHighlighted(TimelineItem item) {
        DoubleRange range = getModel().getTimeRange();
        // The overlap test is strict. With a range of 4 to 8, an item from 2 to 4 is not
        // highlighted, while one from 2 to 5 is.
        return range != null && item.getStart() < range.getEnd() && item.getEnd() > range.getStart();
    }

    @Override
    public boolean isHovered(TimelineItem item) {
        // Compared by identity; hovered is null when the pointer is over no item.
        return item == hovered;
    }
}
