/*
 * Holds a fill that is null until setColor first builds one from a colour; each later call
 * replaces it.
 */
package unnamed;

/**
 * One layer of a control, painted with its fill.
 */
public class StyleLayer {
    private Fill fill;

    public Fill getFill() {
        return fill;
    }

    public void setColor(ColorSource color) {
        fill = new Fill(color);
    }
}
