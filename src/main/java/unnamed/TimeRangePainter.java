/*
 * Paints a time range onto one lane. paint clips the range, or its complement, to the span
 * from..to it is given. fill then turns the clipped times into pixels with the time scale, clamps
 * them to the visible pixels and fills a rectangle from the canvas top that is as tall as the
 * lane's items.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsContext;

import java.util.function.Function;

/**
 * Fills where a span of a lane meets a time range (or, inverted, where it does not) in the colour
 * the function gives for full cover.
 */
public class TimeRangePainter {
    private final TimelineModel timeScale;
    private final TimelineModel lane;
    private final DoubleRange range;
    private final Function<Float, Color> colors;
    private final boolean inverted;

    public TimeRangePainter(TimelineModel timeScale, TimelineModel lane, DoubleRange range, Function<Float, Color> colors, boolean inverted) {
        this.timeScale = timeScale;
        this.lane = lane;
        this.range = range;
        this.colors = colors;
        this.inverted = inverted;
    }

    /**
     * Paints within from to to and within the visible pixels; nothing without a range.
     */
    public void paint(GraphicsContext graphics, double from, double to, DoubleRange visibleArea) {
        if (range == null) {
            return;
        }
        // Every fill uses the colour for full cover, 1; the function is never asked for a partial
        // value.
        graphics.setColor(colors.apply(1f));
        if (inverted) {
            // Inverted fills the parts before and after the range: with from 0, to 10 and range 3
            // to 6, it fills 0 to 3 and 6 to 10, and a part that comes out empty paints nothing in
            // fill.
            fill(graphics, from, Math.min(to, range.getStart()), visibleArea);
            fill(graphics, Math.max(from, range.getEnd()), to, visibleArea);
        } else {
            // With the same inputs, uninverted fills only 3 to 6; a range wholly outside from..to
            // gives right ≤ left in fill, so nothing is painted.
            fill(graphics, Math.max(from, range.getStart()), Math.min(to, range.getEnd()), visibleArea);
        }
    }

    private void fill(GraphicsContext graphics, double from, double to, DoubleRange visibleArea) {
        double left = Math.max(visibleArea.getStart(), timeScale.timeToX(from));
        double right = Math.min(visibleArea.getEnd(), timeScale.timeToX(to));
        // Skips empty or reversed spans, including those that the clamping pushes out of view.
        if (right > left) {
            graphics.rectangle(left, 0, right - left, lane.getItemHeight());
            graphics.fill();
        }
    }
}
