/*
 * Extends a timeline item with the track it feeds and a flag. The target is fixed at construction,
 * while the source and timing are passed on to TimelineItem.
 */
package unnamed;

import com.drarovan.flt.document.core.master.ClipModel;

/**
 * An item that plays into another track's device; a flagged one shows a mark.
 */
public class LinkedItem extends TimelineItem {
    private final TrackInfo target;
    private boolean flagged;

    public LinkedItem(ClipModel source, double start, double duration, TrackInfo target) {
        super(source, start, duration);
        this.target = target;
    }

    public TrackInfo getTarget() {
        return target;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
