/*
 * A control that paints its text, optionally framed, placed by its template's alignment and inset,
 * and on press runs its action unless the previous run was within the delay. Style only switches
 * the frame on, and lastAction carries the time of the last run between presses.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsContext;

/**
 * A control showing a line of text; a press runs its action, at most once per delay.
 */
public class TextControl extends Control {
    public static final int DEFAULT_OPTIONS = 0;

    private static final Color TEXT = new Color(0.85, 0.85, 0.85, 1);
    private static final Color FRAME = new Color(0.3, 0.3, 0.3, 1);

    private final TextControlTemplate template;
    private String text = "";
    private Object style;
    private Runnable action;
    private Delay delay = new Delay(0);
    /**
     * Starts at 0, so the first press is not held back by the delay.
     */
    private long lastAction;

    private TextControl(TextControlTemplate template) {
        this.template = template;
    }

    public static TextControlTemplate createTemplate() {
        return new TextControlTemplate();
    }

    public static TextControl create(TextControlTemplate template, int options) {
        return new TextControl(template);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * A control without a style has no frame.
     */
    public void setStyle(Object style) {
        this.style = style;
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    public void setDelay(Delay delay) {
        this.delay = delay;
    }

    @Override
    public void paint(GraphicsContext graphics, DoubleRectangle bounds) {
        // Any non-null style draws the frame; with null only the text is painted.
        if (style != null) {
            graphics.setColor(FRAME);
            graphics.addRectangle(bounds);
            graphics.stroke();
        }
        double width = graphics.measureText(text).getWidth();
        // Right alignment ends the text inset from the right edge: bounds 0 to 100, inset 4, width
        // 30 give x 66; any other alignment, null included, starts at the left edge plus the
        // inset.
        double x = template.getAlignment() == Alignment.RIGHT ? bounds.getMaxX() - template.getInset() - width : bounds.getX() + template.getInset();
        // The baseline sits 4 units below the vertical centre: y 10 and height 20 give 24.
        graphics.drawText(x, bounds.getY() + bounds.getHeight() * 0.5 + 4, text, TEXT);
    }

    @Override
    public void press() {
        long now = System.currentTimeMillis();
        // With a 500 ms delay, presses at 1000 and 1300 run once; one at 1500 runs again since
        // 1500 - 1000 >= 500.
        if (action != null && now - lastAction >= delay.getMillis()) {
            // The time is recorded before running, so an action that throws still counts as a run.
            lastAction = now;
            action.run();
        }
    }
}
