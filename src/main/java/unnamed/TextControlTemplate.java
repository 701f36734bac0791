/*
 * Mutable settings read by text controls each time they paint: an alignment that is null until set
 * and an inset that starts at 0. Changes reach every control built from the template on its next
 * paint.
 */
package unnamed;

/**
 * How text controls made from it place their text.
 */
public class TextControlTemplate {
    private Alignment alignment;
    private float inset;

    public Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public float getInset() {
        return inset;
    }

    public void setInset(float inset) {
        this.inset = inset;
    }
}
