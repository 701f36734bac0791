/*
 * A timeline item that remembers the take it plays, the same take it passes to the base item.
 */
package unnamed;

/**
 * A span of a track where one take plays.
 */
public class CompRegion extends TimelineItem {
    private final Take take;

    public CompRegion(Take take, double start, double duration) {
        super(take, start, duration);
        this.take = take;
    }

    public Take getTake() {
        return take;
    }

    /**
     * The take, whose items are the lanes showing it.
     */
    public Take getContainer() {
        return take;
    }
}
