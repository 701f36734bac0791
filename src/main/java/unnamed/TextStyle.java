/*
 * Mutable style holding a font and an integer size set through setters; create returns a new
 * instance on each call.
 */
package unnamed;

public class TextStyle {
    private TextFont font;
    private int size;

    public static TextStyle create(ThemeSource theme) {
        return new TextStyle();
    }

    public void setFont(TextFont font) {
        this.font = font;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
