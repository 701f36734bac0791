/*
 * Edits a timeline content's comp regions, splitting regions at a range's ends and laying new take
 * regions over old ones. Every span change goes through setSpan, which applies it, records an undo
 * step that restores the old start and duration, and tells the content its items changed.
 */
package unnamed;

import java.util.List;

/**
 * Edits the comp regions of a track's content: which take plays where.
 */
public class CompEditor extends EditableLaneExtension implements RangeEditor {
    public CompEditor(TimelineContent content) {
        super(content);
    }

    @Override
    public RangeEditor getRangeEditor() {
        return this;
    }

    /**
     * Splits the regions that cross either end of the range, so the range can be edited alone.
     */
    @Override
    public void apply(double start, double end, TimeRangeUnit unit) {
        splitAt(start);
        splitAt(end);
    }

    private void splitAt(double time) {
        // Cuts each region reaching time in two: the old one now ends at time and a new one of the
        // same take runs on to its old end, so 2..10 split at 6 gives 2..6 and 6..10.
        for (CompRegion region : (List<CompRegion>) content.getRegionsInRange(time, time)) {
            content.addItem(new CompRegion(region.getTake(), time, region.getEnd() - time));
            setSpan(region, region.getStart(), time);
        }
    }

    /**
     * A region of the take from start to end, named name unless that is null. With replace, the
     * regions it overlaps are cut back, split or removed.
     */
    public CompRegion createRegion(Take take, LaneItem lane, double start, double end, String name, boolean replace) {
        if (replace) {
            for (CompRegion region : (List<CompRegion>) content.getRegionsInRange(start, end)) {
                // One spanning the whole range is split around it, one starting before is cut back
                // to start, one ending after now begins at end, and one inside is removed; 0..10
                // under 3..5 becomes 0..3 and 5..10.
                if (region.getStart() < start && region.getEnd() > end) {
                    content.addItem(new CompRegion(region.getTake(), end, region.getEnd() - end));
                    setSpan(region, region.getStart(), start);
                } else if (region.getStart() < start) {
                    setSpan(region, region.getStart(), start);
                } else if (region.getEnd() > end) {
                    setSpan(region, end, region.getEnd());
                } else {
                    content.removeItem(region);
                }
            }
        }
        CompRegion region = new CompRegion(take, start, end - start);
        if (name != null) {
            region.setName(name);
        }
        content.addItem(region);
        return region;
    }

    private void setSpan(CompRegion region, double start, double end) {
        double oldStart = region.getStart();
        double oldDuration = region.getDuration();
        region.setStart(start);
        region.setDuration(end - start);
        // The undo step restores values read before the change and notifies the content just as
        // the change does.
        content.record(() -> {
            region.setStart(oldStart);
            region.setDuration(oldDuration);
            content.itemsChanged();
        });
        content.itemsChanged();
    }
}
