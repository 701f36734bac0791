/*
 * A mutable box style for nodes: create makes an empty one, and callers fill it in through one
 * setter per field.
 */
package unnamed;

public class NodeStyle extends BoxStyle {
    /**
     * Until set, the colour sources are null, the int sizes are 0, the outline width is 0.0 and
     * selectable is false.
     */
    private ColorSource fill;
    private ColorSource hoverFill;
    private ColorSource selectionColor;
    private int borderWidth;
    private int cornerRadius;
    private int padding;
    private int spacing;
    private int margin;
    private double outlineWidth;
    private boolean selectable;

    public static NodeStyle create(ThemeSource theme) {
        // Each call returns a fresh style, so setters on one never affect another.
        return new NodeStyle();
    }

    public void setFill(ColorSource fill) {
        this.fill = fill;
    }

    public void setHoverFill(ColorSource hoverFill) {
        this.hoverFill = hoverFill;
    }

    public void setSelectionColor(ColorSource selectionColor) {
        this.selectionColor = selectionColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setOutlineWidth(double outlineWidth) {
        this.outlineWidth = outlineWidth;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
