/*
 * Builds a control style whose two layers take theme greys, with font, accent and active fill left
 * null until set.
 */
package unnamed;

/**
 * A control: a foreground (such as a thumb) over a background (such as a track).
 */
public class ControlStyle {
    private final StyleLayer foreground = new StyleLayer();
    private final StyleLayer background = new StyleLayer();
    private TextFont font;
    private ColorSource accent;
    private Fill activeFill;

    public static ControlStyle create(String name, ThemeSource theme) {
        final ControlStyle style = new ControlStyle();
        // Foreground takes Grey 6 and background Grey 3, so the thumb is lighter than its track;
        // both are looked up by name and are null if the palette lacks them.
        style.foreground.setColor(theme.getPalette().getColor("Grey 6"));
        style.background.setColor(theme.getPalette().getColor("Grey 3"));
        return style;
    }

    public StyleLayer getForeground() {
        return foreground;
    }

    public StyleLayer getBackground() {
        return background;
    }

    public void setFont(TextFont font) {
        this.font = font;
    }

    public void setAccent(ColorSource accent) {
        this.accent = accent;
    }

    public void setActiveFill(Fill activeFill) {
        this.activeFill = activeFill;
    }
}
