/*
 * Time-range selection tool for comp regions that works on lane items. It maps a comp region to
 * the first lane item of its container and checks permissions on that lane's track content. It
 * draws the selection row by row, visits the owner lane's content for a range, and can merge a
 * range into one new region. The private constructor is used only for the two shared instances,
 * one with the flag set and one without. The NodeView2 overloads at the end cast to LaneItem and
 * forward to the LaneItem versions, so other node types raise ClassCastException.
 */
package unnamed;

import com.drarovan.flt.document.core.master.ChangeRecorder;
import com.drarovan.flt.document.core.master.MasterObject;
import com.drarovan.flt.document.core.master.PermissionChecker;
import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.NodeView2;
import java.util.Collection;
import java.util.List;

public class CompRegionTimeSelector extends TimeSelector
{
    private final static CompRegionTimeSelector ENABLED;
    private final static CompRegionTimeSelector DISABLED;
    /**
     * Fixed at construction and returned by isFlag: true for the enabled instance and false for
     * the disabled one.
     */
    private final boolean flag;
    static final boolean $assertionsDisabled = !CompRegionTimeSelector.class.desiredAssertionStatus();
    
    static {
        ENABLED = new CompRegionTimeSelector(true);
        DISABLED = new CompRegionTimeSelector(false);
    }
    
    private CompRegionTimeSelector(final boolean flag) {
        this.flag = flag;
    }
    
    @Override
    public boolean isFlag() {
        return this.flag;
    }
    
    @Override
    public Operation resolve(final OperationRequest request) {
        return null;
    }
    
    @Override
    public void collect(final EditorContext context, final SelectionItem item, final SelectionItem otherItem, final Collection collection) {
    }
    
    public static CompRegionTimeSelector getEnabledInstance() {
        return CompRegionTimeSelector.ENABLED;
    }
    
    public static CompRegionTimeSelector getDisabledInstance() {
        return CompRegionTimeSelector.DISABLED;
    }
    
    @Override
    public boolean isApplicable(final NodeView2 node) {
        return node instanceof LaneItem;
    }
    
    /**
     * A lane without track content is refused. A lane with content but no permission checker or no
     * context name is allowed, and only when both exist does the checker decide. The assertion
     * flags a missing name only while assertions are enabled; with them disabled the method falls
     * through to true.
     */
    public boolean isAllowed(final EditorContext context, final LaneItem lane) {
        final TrackContent content = lane.getTrackContent();
        if (content == null) {
            return false;
        }
        final PermissionChecker checker = context.getPermissionChecker();
        if (checker != null) {
            final String name = context.getContextName();
            if (!CompRegionTimeSelector.$assertionsDisabled && !AssertUtil.check(name != null)) {
                throw new AssertionError();
            }
            if (name != null) {
                return checker.isPermitted(content, name);
            }
        }
        return true;
    }
    
    @Override
    public boolean isEnabled() {
        return true;
    }
    
    public Bounds getBounds(final LaneItem lane, final EditorContext context) {
        return lane.getBounds();
    }
    
    @Override
    public boolean isVisible() {
        return true;
    }
    
    public TrackContent getTarget(final LaneItem lane, final EditorContext context) {
        return lane.getTrackContent();
    }
    
    public ChangeRecorder getChangeRecorder(final LaneItem lane) {
        return lane.getChangeRecorder();
    }
    
    /**
     * Only comp regions map to a lane: the result is the first item of the region's container, and
     * any other node yields null, which mapNode passes on unchanged.
     */
    public LaneItem toLane(final NodeView2 node, final RangeUnit rangeUnit) {
        if (node instanceof CompRegion) {
            return ((CompRegion)node).getContainer().getItems().get(0);
        }
        return null;
    }
    
    @Override
    public SelectionItem hitTest(final EditorContext context, final SelectionItem item) {
        return null;
    }
    
    @Override
    public SelectionItem hitTestWith(final EditorContext context, final SelectionItem item, final boolean b) {
        return null;
    }
    
    @Override
    public SelectionItem hitTestExtended(final EditorContext context, final SelectionItem item, final boolean b, final boolean b2) {
        return null;
    }
    
    @Override
    public SelectionItem hitTestFull(final EditorContext context, final SelectionItem item, final boolean b, final boolean b2) {
        return null;
    }
    
    @Override
    public List hitTestRange(final EditorContext context, final SelectionItem item, final SelectionItem otherItem) {
        return null;
    }
    
    /**
     * When fill is true the row shapes are filled, and otherwise they are outlined, with each segment
     * also drawn as a SegmentDrawable.
     */
    @Override
    protected Drawable buildSegments(final Collection lanes, final double start, final double end, final ViewContext viewContext, final boolean fill) {
        // The view context's view is cast to ArrangerView, so other views raise
        // ClassCastException. Each row's drawables sit in their own group, wrapped in an
        // OffsetDrawable that uses the view's offset for that row.
        final ArrangerView view = (ArrangerView)viewContext.getView();
        final TrackLayout layout = view.getLayout();
        if (!CompRegionTimeSelector.$assertionsDisabled && !AssertUtil.check(layout != null)) {
            throw new AssertionError();
        }
        final DrawableGroup group = new DrawableGroup();
        // With assertions disabled, a missing layout yields an empty group instead of an error.
        if (layout == null) {
            return group;
        }
        for (LayoutRow row : layout.getRows()) {
            final double offset = view.getOffset(row);
            final DrawableGroup rowGroup = new DrawableGroup();
            group.add(new OffsetDrawable(rowGroup, offset));
            final SegmentSource source = row.getSource();
            final Shape shape = source.getShape();
            if (fill) {
                rowGroup.add(new FillDrawable(shape));
            }
            else {
                rowGroup.add(new OutlineDrawable(shape, StrokeStyle.defaultStyle()));
            }
            // Only the first row whose source is in lanes gets its segments drawn
            if (lanes.contains(source)) {
                for (final Segment segment : (List<Segment>) source.getSegmentTrack().getSegmentList().getItems()) {
                    if (!fill) {
                        rowGroup.add(new SegmentDrawable(segment, view, true, true));
                    }
                    // Every segment gets a FillDrawable whatever fill is; the SegmentDrawable is
                    // added before it only when outlining.
                    rowGroup.add(new FillDrawable(segment));
                }
                // The break also ends the row loop, so rows after the matching one get no shape
                // drawable at all. If no row matches, every row gets its shape but no segments.
                break;
            }
        }
        return group;
    }
    
    public HitResult hitTestLane(final LaneItem lane, final double time, final double y, final boolean b, final RangeUnit rangeUnit) {
        return null;
    }
    
    @Override
    protected void apply(final List lanes, final double start, final double end, final ViewContext viewContext, final Runnable done) {
    }
    
    @Override
    public void applyTo(final List lanes, final double start, final double end, final ViewContext viewContext) {
    }
    
    @Override
    public Operation resolveList(final List lanes, final double start, final double end, final NodeView2 node, final double time, final ViewContext viewContext) {
        return null;
    }
    
    @Override
    public void visitRange(final TimeRangeVisitor visitor, final Collection lanes, final double start, final double end, final boolean b, final ContentFilter filter, final RangeUnit rangeUnit, final boolean b2) {
        // Each lane item is visited through its owner lane's content, and the filter runs per
        // lane, so rejected content is skipped without ending the loop. Nothing removes
        // duplicates, so two lane items with the same owner content are visited twice, each with
        // the full start–end range.
        for (final LaneItem lane : (Collection<LaneItem>) lanes) {
            final TimelineContent content = lane.getOwnerLane().getContent();
            if (filter.accepts(content)) {
                visitor.visitLaneContentTimeRange(content, start, end, 0.0, lane, null);
            }
        }
    }
    
    @Override
    public String getName() {
        return "comp_region_time_selection";
    }
    
    /**
     * The base configuration runs first, then edit actions and selection actions are added to the
     * same config.
     */
    @Override
    protected void configure(final Config config, final ConfigContext configContext) {
        super.configure(config, configContext);
        addEditActions(config, configContext);
        addSelectionActions(config, configContext);
    }
    
    @Override
    public boolean supportsSnap() {
        return true;
    }
    
    @Override
    public boolean supportsCopy() {
        return true;
    }
    
    /**
     * Worked case: one lane holds regions 0–4 and 4–8 from the same take. A selection of 2–6 gives
     * true. A selection of -1–6 gives false because the first region starts after -1. A selection
     * inside one region gives false because fewer than two regions are found. Empty or reversed
     * ranges and multi-lane selections are refused before any lookup.
     */
    @Override
    public boolean isSplittable(final List lanes, final double start, final double end) {
        if (end > start && lanes.size() == 1) {
            final List regions = ((LaneItem)lanes.get(0)).getOwnerLane().getContent().getRegionsInRange(start, end);
            if (regions.size() < 2) {
                return false;
            }
            // The range must not start before the first region, and all regions must share its take
            final CompRegion first = (CompRegion)regions.get(0);
            if (first.getStart() > start) {
                return false;
            }
            for (final TimelineItem region : (List<TimelineItem>) regions) {
                // Takes are compared by reference, so two distinct take objects count as different
                // even if they hold equal data.
                if (((CompRegion)region).getTake() != first.getTake()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void splitLane(final List lanes, final double start, final double end, final RangeUnit rangeUnit) {
        // The assertions repeat the lane-count and range checks from isSplittable. With assertions
        // disabled only the region count is checked again, and a range with fewer than two regions
        // returns with no change.
        if (!CompRegionTimeSelector.$assertionsDisabled && !AssertUtil.check(lanes.size() == 1)) {
            throw new AssertionError();
        }
        if (!CompRegionTimeSelector.$assertionsDisabled && !AssertUtil.check(end > start)) {
            throw new AssertionError();
        }
        final LaneItem lane = (LaneItem)lanes.get(0);
        final RegionLane content = lane.getOwnerLane().getContent();
        final List regions = content.getRegionsInRange(start, end);
        if (!CompRegionTimeSelector.$assertionsDisabled && !AssertUtil.check(regions.size() >= 2)) {
            throw new AssertionError();
        }
        if (regions.size() < 2) {
            return;
        }
        // Without a change recorder nothing is created, so any region this method makes is created
        // between begin and end.
        final ChangeRecorder recorder = this.changeRecorderFor(lanes);
        if (recorder != null) {
            recorder.begin(this.describeChange(lanes), false);
            // The new region spans from the first region's start to the later of end and the last
            // region's end. For regions 0–4 and 4–8 with a selection of 2–6, it covers 0–8.
            final CompRegion first = (CompRegion)regions.get(0);
            final CompRegion last = (CompRegion)regions.get(regions.size() - 1);
            // Because this assertion requires start to be at or after the first region's start,
            // Math.min below yields that start. The new region takes the first region's take and
            // is placed on this lane.
            if (!CompRegionTimeSelector.$assertionsDisabled && !AssertUtil.check(start >= first.getStart())) {
                throw new AssertionError();
            }
            ((CompEditor)content.getExtension(CompEditor.class)).createRegion(first.getTake(), lane, Math.min(start, first.getStart()), Math.max(end, last.getEnd()), null, true);
            recorder.end(false);
        }
    }
    
    @Override
    public TimeSelection createSelection(final List lanes, final double[] times, final boolean b, final RangeUnit rangeUnit) {
        // Builds the selection entirely through SelectionFactory, passing the range unit first.
        return SelectionFactory.create(rangeUnit, lanes, times, b);
    }
    
    /**
     * For a lane whose extension is an EditableLaneExtension, the range editor's change and the
     * base class's lane handling both happen between beginUpdate and endUpdate. Other lanes get
     * only the base handling. The range unit is cast to TimeRangeUnit for the editor, so another
     * unit type raises ClassCastException there.
     */
    protected void applyToLane(final RegionLane lane, final double start, final double end, final RangeUnit rangeUnit) {
        final LaneExtension extension = (LaneExtension)lane.getExtension(LaneExtension.class);
        if (extension instanceof EditableLaneExtension) {
            ((EditableLaneExtension)extension).beginUpdate();
            ((EditableLaneExtension)extension).getRangeEditor().apply(start, end, (TimeRangeUnit)rangeUnit);
        }
        super.applyToLane(lane, start, end, rangeUnit);
        if (extension instanceof EditableLaneExtension) {
            ((EditableLaneExtension)extension).endUpdate();
        }
    }
    
    @Override
    public NodeView2 mapNode(final NodeView2 node, final RangeUnit rangeUnit) {
        return toLane(node, rangeUnit);
    }
    
    @Override
    protected void applyToLane(final TimedContent content, final double start, final double end, final RangeUnit rangeUnit) {
        // Casts to RegionLane so that the bracketed version above does the work; other content
        // raises ClassCastException.
        applyToLane((RegionLane)content, start, end, rangeUnit);
    }
    
    @Override
    public HitResult hitTestLane(final NodeView2 node, final double time, final double y, final boolean b, final RangeUnit rangeUnit) {
        return hitTestLane((LaneItem)node, time, y, b, rangeUnit);
    }
    
    @Override
    public boolean allows(final EditorContext context, final NodeView2 node) {
        return isAllowed(context, (LaneItem)node);
    }
    
    @Override
    public MasterObject getTarget(final NodeView2 node, final EditorContext context) {
        return getTarget((LaneItem)node, context);
    }
    
    @Override
    public Bounds getBounds(final NodeView2 node, final EditorContext context) {
        return getBounds((LaneItem)node, context);
    }
    
    @Override
    public ChangeRecorder changeRecorderOf(final NodeView2 node) {
        return getChangeRecorder((LaneItem)node);
    }
}
