/*
 * Immutable display label holding the text given at construction.
 */
package unnamed;

public class TextLabel implements DisplayLabel {
    private final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
