/*
 * Draws one vertical line per bar across a clip's header, spaced evenly over the rectangle's
 * width.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsContext;

/**
 * Marks the bars of a clip in its header: a line at the start of each, numbered when asked.
 */
public final class BarMarkers {
    private BarMarkers() {
    }

    public static void paint(TimelineModel model, GraphicsContext graphics, DoubleRectangle rect, Color color, int bars, boolean numbered) {
        // With a width of 200 and 4 bars, lines fall at x, x+50, x+100 and x+150, with none at the
        // right edge; 0 bars draws nothing.
        double barWidth = rect.getWidth() / bars;
        Color line = ClipStyle.bodyColor(color);
        for (int bar = 0; bar < bars; bar++) {
            double x = rect.getX() + bar * barWidth;
            graphics.verticalLine(x, rect.getY(), (int) model.getHeaderHeight(), line, 1);
            if (numbered) {
                // Numbers count from 1 and sit 2 right of their line and 3 above the header's
                // bottom.
                graphics.drawText(x + 2, rect.getY() + model.getHeaderHeight() - 3, Integer.toString(bar + 1), line);
            }
        }
    }
}
