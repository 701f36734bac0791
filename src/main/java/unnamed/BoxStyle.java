/*
 * Mutable holder of two ColorSources, both null until their setters run.
 */
package unnamed;

/**
 * A style's area: its background and border colours.
 */
public class BoxStyle {
    private ColorSource background;
    private ColorSource borderColor;

    public void setBackground(ColorSource background) {
        this.background = background;
    }

    public void setBorderColor(ColorSource borderColor) {
        this.borderColor = borderColor;
    }
}
