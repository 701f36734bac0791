/*
 * Abstract base for a time-range selection tool: subclasses supply hit testing, drawing, applying
 * and splitting, while the base adds menu actions to a Config through a ConfigContext. The actions
 * read the current TimeSelection from the context when they run, not when they are added, so they
 * always see the latest selection. Change recording goes through changeRecorderOf for a lane node:
 * changeRecorderFor picks the first lane, and describeChange names every change by getName.
 */
package unnamed;

import com.drarovan.flt.document.core.master.ChangeRecorder;
import com.drarovan.flt.document.core.master.MasterObject;
import com.drarovan.ramona.core.Config;
import com.drarovan.ramona.core.NodeView2;

import java.util.Collection;
import java.util.List;

/**
 * A tool that selects time ranges on lanes and edits them.
 */
public abstract class TimeSelector {
    public abstract boolean isFlag();

    public abstract Operation resolve(OperationRequest request);

    public abstract void collect(EditorContext context, SelectionItem item, SelectionItem otherItem, Collection collection);

    public abstract boolean isApplicable(NodeView2 node);

    public abstract boolean isEnabled();

    public abstract boolean isVisible();

    public abstract SelectionItem hitTest(EditorContext context, SelectionItem item);

    public abstract SelectionItem hitTestWith(EditorContext context, SelectionItem item, boolean b);

    public abstract SelectionItem hitTestExtended(EditorContext context, SelectionItem item, boolean b, boolean b2);

    public abstract SelectionItem hitTestFull(EditorContext context, SelectionItem item, boolean b, boolean b2);

    public abstract List hitTestRange(EditorContext context, SelectionItem item, SelectionItem otherItem);

    /**
     * What is drawn for a selection of start to end on the lanes.
     */
    protected abstract Drawable buildSegments(Collection lanes, double start, double end, ViewContext viewContext, boolean fill);

    protected abstract void apply(List lanes, double start, double end, ViewContext viewContext, Runnable done);

    public abstract void applyTo(List lanes, double start, double end, ViewContext viewContext);

    public abstract Operation resolveList(List lanes, double start, double end, NodeView2 node, double time, ViewContext viewContext);

    public abstract void visitRange(TimeRangeVisitor visitor, Collection lanes, double start, double end, boolean b, ContentFilter filter, RangeUnit rangeUnit, boolean b2);

    public abstract String getName();

    /**
     * The base offers no actions of its own.
     */
    protected void configure(Config config, ConfigContext configContext) {
    }

    /**
     * "Join Regions": splits the selection's lane where it is splittable.
     */
    protected void addEditActions(Config config, ConfigContext configContext) {
        // The lambda runs each time the action fires; it does nothing when there is no selection
        // or when isSplittable returns false for the selection's lanes and bounds.
        config.addAction("Join Regions", () -> {
            TimeSelection selection = configContext.getSelection();
            if (selection != null && isSplittable(selection.getLanes(), selection.getStart(), selection.getEnd())) {
                // The selection's own unit is passed on, so splitLane gets the bounds in the unit
                // they were stored in.
                splitLane(selection.getLanes(), selection.getStart(), selection.getEnd(), selection.getUnit());
            }
        });
    }

    protected void addSelectionActions(Config config, ConfigContext configContext) {
        // Clearing stores null, which the edit action above then treats as nothing selected.
        config.addAction("Clear Time Selection", () -> configContext.setSelection(null));
    }

    public abstract boolean supportsSnap();

    public abstract boolean supportsCopy();

    public abstract boolean isSplittable(List lanes, double start, double end);

    public abstract void splitLane(List lanes, double start, double end, RangeUnit rangeUnit);

    public abstract TimeSelection createSelection(List lanes, double[] times, boolean b, RangeUnit rangeUnit);

    public abstract NodeView2 mapNode(NodeView2 node, RangeUnit rangeUnit);

    /**
     * The range becomes the content's time selection.
     */
    protected void applyToLane(TimedContent content, double start, double end, RangeUnit rangeUnit) {
        // The unit is ignored, and start and end reach the content unconverted.
        content.setTimeSelection(start, end);
    }

    public abstract HitResult hitTestLane(NodeView2 node, double time, double y, boolean b, RangeUnit rangeUnit);

    public abstract boolean allows(EditorContext context, NodeView2 node);

    public abstract MasterObject getTarget(NodeView2 node, EditorContext context);

    public abstract Bounds getBounds(NodeView2 node, EditorContext context);

    public abstract ChangeRecorder changeRecorderOf(NodeView2 node);

    /**
     * The first lane's recorder; null without lanes.
     */
    protected ChangeRecorder changeRecorderFor(List lanes) {
        // Only the first lane is consulted, and it must be a NodeView2 or the cast fails; the
        // other lanes' recorders are never looked at.
        return lanes.isEmpty() ? null : changeRecorderOf((NodeView2) lanes.get(0));
    }

    protected String describeChange(List lanes) {
        // Every change of this tool gets the same description, whatever the lanes.
        return getName();
    }
}
