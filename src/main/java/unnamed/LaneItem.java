/*
 * Derives a lane's items and extent from the parent track's content on every call instead of
 * storing them. The lane itself holds only its take. Bounds, start, end, duration and shape all
 * come from a fresh scan of getItems. Document, change recorder and content are reached through
 * the parent node, so a lane without a parent yields no items and null content.
 */
package unnamed;

import com.drarovan.flt.document.core.master.ChangeRecorder;
import com.drarovan.flt.document.core.master.MasterNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A lane of a track in the arranger: the track's main lane shows all its items, a take's lane the
 * comp regions of that take.
 */
public class LaneItem extends MasterNode implements SegmentSource, LaneModel {
    private final Take take;

    public LaneItem(Take take) {
        this.take = take;
    }

    /**
     * Null on the main lane.
     */
    public Take getTake() {
        return take;
    }

    public TrackInfo getOwnerLane() {
        return (TrackInfo) getParent();
    }

    @Override
    public Object getOwner() {
        return getParent();
    }

    public TrackContent getTrackContent() {
        return getParent() != null ? getParent().getContent() : null;
    }

    public ChangeRecorder getChangeRecorder() {
        return (ChangeRecorder) getDocument();
    }

    @Override
    public List<AutomationPoint> getItems() {
        List<AutomationPoint> items = new ArrayList<>();
        if (getParent() != null) {
            for (TimelineItem item : getParent().getContent().getItems()) {
                // The && binds tighter than ||, so a main lane (take null) keeps every item, while
                // a take lane keeps only comp regions whose take is this very object, compared by
                // identity.
                if (take == null || item instanceof CompRegion region && region.getTake() == take) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * From the first item's start to the last one's end; 0 to 0 without items.
     */
    public Bounds getBounds() {
        List<AutomationPoint> items = getItems();
        // Example: items spanning 2 to 5 and 4 to 9 give bounds 2 to 9, since the lowest start and
        // the highest end are taken separately and may come from different items.
        double start = items.stream().mapToDouble(AutomationPoint::getStart).min().orElse(0);
        return new Bounds(start, items.stream().mapToDouble(AutomationPoint::getEnd).max().orElse(0));
    }

    @Override
    public double getStart() {
        return getBounds().getStart();
    }

    @Override
    public double getEnd() {
        return getBounds().getEnd();
    }

    @Override
    public double getDuration() {
        return getEnd() - getStart();
    }

    @Override
    public Shape getShape() {
        return Segment.create(getStart(), getDuration());
    }

    @Override
    public TimelineContent getSegmentTrack() {
        return getParent() != null ? getParent().getContent() : null;
    }
}
