/*
 * Draws one-pixel lines at a segment's edges, using the view it was built with rather than the
 * argument. The end line sits one pixel left of the end x so it stays inside the span. Both
 * rectangles are filled by a single fill.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

/**
 * The edges of a segment as lines across its lane: its start edge, its end edge or both.
 */
public class SegmentDrawable implements Drawable {
    private final Segment segment;
    private final ArrangerView view;
    private final boolean startEdge;
    private final boolean endEdge;

    public SegmentDrawable(Segment segment, ArrangerView view, boolean startEdge, boolean endEdge) {
        this.segment = segment;
        this.view = view;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
    }

    @Override
    public void draw(GraphicsContext graphics, ArrangerView unused) {
        if (startEdge) {
            graphics.rectangle(view.timeToX(segment.getStart()), 0, 1, view.getLaneHeight());
        }
        if (endEdge) {
            graphics.rectangle(view.timeToX(segment.getEnd()) - 1, 0, 1, view.getLaneHeight());
        }
        graphics.fill();
    }
}
