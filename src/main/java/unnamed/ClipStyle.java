/*
 * Derives the colours clips are painted with from one base colour and the clip's state flags, by
 * blending towards white or black and lowering alpha, and picks which corners to round. Every
 * method is static; only isGridDisabled reads outside state, the application's appearance
 * preferences.
 */
package unnamed;

import com.drarovan.base.geom.Corner;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.TimelineModel;

import java.util.EnumSet;

/**
 * The colours and corners clips are painted with.
 */
public final class ClipStyle {
    private ClipStyle() {
    }

    /**
     * Linear blend of red, green and blue towards other, keeping color's alpha; amount 0.25
     * towards white turns a red of 0.2 into 0.2 + 0.8 × 0.25 = 0.4.
     */
    private static Color mix(Color color, Color other, double amount) {
        return new Color(color.getRed() + (other.getRed() - color.getRed()) * amount,
            color.getGreen() + (other.getGreen() - color.getGreen()) * amount,
            color.getBlue() + (other.getBlue() - color.getBlue()) * amount, color.getAlpha());
    }

    /**
     * An inactive item is faded, a selected one lighter.
     */
    public static Color contentColor(TimelineModel model, Color color, boolean inactive, boolean selected) {
        Color content = inactive ? color.withAlpha(0.4) : color;
        return selected ? mix(content, Color.WHITE, 0.25) : content;
    }

    public static Color bodyColor(Color color) {
        // Moves 40% of the way towards black, so a component of 0.5 becomes 0.3.
        return mix(color, Color.BLACK, 0.4);
    }

    public static Color borderColor(TimelineModel model, Color color, boolean active, boolean selected, boolean highlighted, boolean flat) {
        // Selected wins over highlighted; a plain border darkens by 50%, or only by 20% when flat.
        Color border = selected ? Color.WHITE : highlighted ? mix(color, Color.WHITE, 0.5) : mix(color, Color.BLACK, flat ? 0.2 : 0.5);
        return active ? border : border.withAlpha(0.5);
    }

    /**
     * Black on light clips, white on dark ones; fainter on inactive ones.
     */
    public static Color labelColor(TimelineModel model, Color color, boolean active, boolean selected, boolean highlighted) {
        // Weighted luminance: pure yellow (1, 1, 0) gives 0.89 and a black label, pure blue gives
        // 0.11 and a white one.
        double luminance = 0.3 * color.getRed() + 0.59 * color.getGreen() + 0.11 * color.getBlue();
        Color label = luminance > 0.6 ? Color.BLACK : Color.WHITE;
        return active ? label : label.withAlpha(0.6);
    }

    public static Color separatorColor() {
        return Color.BLACK.withAlpha(0.3);
    }

    public static Color shadowColor() {
        return Color.BLACK.withAlpha(0.5);
    }

    /**
     * All four corners when the header fills the clip, otherwise the top two.
     */
    public static EnumSet<Corner> roundedCorners(boolean headerOnly, TimelineItem item) {
        return headerOnly ? EnumSet.allOf(Corner.class) : EnumSet.of(Corner.TOP_LEFT, Corner.TOP_RIGHT);
    }

    public static boolean isGridDisabled() {
        // Read afresh on every call; true when the loop grid is hidden.
        return !Application.getInstance().getPreferences().getAppearance().isLoopGridShown();
    }
}
