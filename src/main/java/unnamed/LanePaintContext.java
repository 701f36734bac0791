/*
 * Painters query each item's state separately, and the three flags are independent of one another.
 */
package unnamed;

/**
 * How the items of a lane being painted stand in the editor.
 */
public interface LanePaintContext {
    boolean isSelected(TimelineItem item);

    /**
     * An item in the highlighted time range.
     */
    boolean isHighlighted(TimelineItem item);

    boolean isHovered(TimelineItem item);
}
