/*
 * Keeps the timeline items edited together; each added item is told its group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Timeline items that are edited together.
 */
public class ClipGroup {
    private final List<TimelineItem> members = new ArrayList<>();

    public void add(TimelineItem item) {
        item.setGroup(this);
        members.add(item);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<TimelineItem> getMembers() {
        return members;
    }
}
