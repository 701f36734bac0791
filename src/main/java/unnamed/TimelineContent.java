/*
 * Holds a track's timeline items and lane extensions and keeps its segment timeline in step with
 * them. Every add or remove records the opposite call as an undo in the owner's MasterDocument,
 * then calls itemsChanged, which passes the change to the segment timeline for the owner.
 * beginUpdate and endUpdate nest by counting: notifications inside them are held back until the
 * outermost endUpdate, which closes one recorded step and sends a single notification. Without an
 * owner, nothing is recorded or notified.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.flt.document.core.master.ChangeRecorder;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.document.core.master.MasterGroupNode;
import com.drarovan.flt.document.core.master.MasterNode;
import com.drarovan.ramona.core.NodeView2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The items of a track's lanes, the extensions that edit them and the track's segment timeline.
 * Adding and removing items is recorded in the owner's document, to be undone.
 */
public class TimelineContent extends NodeView2 implements TrackState, RegionLane, TrackContent {
    /**
     * A single static instance returned to every caller, so anything added to it is seen by all of
     * them.
     */
    private static final TimelineContent DEFAULT = new TimelineContent();

    private final List<TimelineItem> items = new ArrayList<>();
    private final List<LaneExtension> extensions = new ArrayList<>();
    private final SegmentTimeline segmentTimeline = SegmentTimeline.create(this);
    private MasterGroupNode owner;
    private DoubleRange timeSelection;
    /**
     * Nesting depth of beginUpdate calls; above zero, notifications are deferred.
     */
    private int updating;
    private boolean changedInUpdate;
    /**
     * True only while a recorded undo runs, so the add or remove that the undo performs records
     * nothing itself.
     */
    private boolean undoing;

    /**
     * The one empty content shared as the default.
     */
    public static TimelineContent defaultInstance() {
        return DEFAULT;
    }

    @Override
    public MasterNode getOwner() {
        return owner;
    }

    public void setOwner(MasterGroupNode owner) {
        this.owner = owner;
    }

    public SegmentTimeline getSegmentTimeline() {
        return segmentTimeline;
    }

    public SegmentTimeline getSegmentList() {
        return segmentTimeline;
    }

    public List<TimelineItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void addItem(TimelineItem item) {
        items.add(item);
        // The back-reference is set only here; removeItem leaves it as it is.
        item.setContent(this);
        record(() -> removeItem(item));
        itemsChanged();
    }

    public void removeItem(TimelineItem item) {
        items.remove(item);
        record(() -> addItem(item));
        itemsChanged();
    }

    @Override
    public List getRegionsInRange(double start, double end) {
        List<CompRegion> regions = new ArrayList<>();
        for (TimelineItem item : items) {
            // Overlap is strict: for a range of 8 to 12, a region from 4 to 8 is left out, while
            // one from 4 to 9 is included. Items of other types are skipped.
            if (item instanceof CompRegion region && region.getStart() < end && region.getEnd() > start) {
                regions.add(region);
            }
        }
        // Sorted by start, so callers get the regions left to right whatever the item order.
        regions.sort(Comparator.comparingDouble(CompRegion::getStart));
        return regions;
    }

    @Override
    public Object getExtension(Class type) {
        // The first extension, in the order they were added, that is an instance of the type; null
        // when there is none.
        return extensions.stream().filter(type::isInstance).findFirst().orElse(null);
    }

    public void addExtension(LaneExtension extension) {
        extensions.add(extension);
    }

    @Override
    public void setTimeSelection(double start, double end) {
        // Each call replaces the whole range, and start and end are stored as given.
        timeSelection = new DoubleRange(start, end);
    }

    /**
     * Null while nothing is selected.
     */
    public DoubleRange getTimeSelection() {
        return timeSelection;
    }

    /**
     * Tells the owner's segment timeline; during an update, once at its end.
     */
    public void itemsChanged() {
        // During an update only a flag is set, which endUpdate turns into one notification.
        if (updating > 0) {
            changedInUpdate = true;
        } else if (owner != null) {
            // On every notification the segment update runs before the merge, both for the owner.
            segmentTimeline.onSegmentUpdate(owner);
            segmentTimeline.onSegmentMerge(owner);
        }
    }

    public boolean isUpdating() {
        return updating > 0;
    }

    /**
     * The edits until the matching endUpdate are one change of the document.
     */
    void beginUpdate() {
        // Only the outermost call opens a recorded step; the post-increment compares against the
        // depth before this call.
        if (updating++ == 0 && recorder() != null) {
            recorder().begin("Edit lane", false);
        }
    }

    void endUpdate() {
        // Inner calls only lower the depth; the step closes and the held notification goes out
        // only when the depth reaches zero.
        if (--updating > 0) {
            return;
        }
        if (recorder() != null) {
            recorder().end(false);
        }
        // The flag is reset before itemsChanged runs, which now sees depth zero and notifies at
        // once.
        if (changedInUpdate) {
            changedInUpdate = false;
            itemsChanged();
        }
    }

    private ChangeRecorder recorder() {
        // The owner's document must also be a ChangeRecorder, or the cast fails.
        return owner != null ? (ChangeRecorder) owner.getDocument() : null;
    }

    /**
     * Records how to undo a change; the undo itself records nothing.
     */
    void record(Runnable undo) {
        MasterDocument document = owner != null ? owner.getDocument() : null;
        // Without an owner or a document, or while an undo is already running, nothing is
        // recorded.
        if (document != null && !undoing) {
            document.recordChange(() -> {
                // The flag is raised around the undo and lowered in finally, so an exception
                // thrown by the undo cannot leave recording switched off.
                undoing = true;
                try {
                    undo.run();
                } finally {
                    undoing = false;
                }
            });
        }
    }
}
