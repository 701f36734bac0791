/*
 * A text style holder: create ignores its name and theme and returns a style whose font is set
 * only by setFont.
 */
package unnamed;

public class TextViewStyle {
    private TextFont font;

    public static TextViewStyle create(String name, ThemeSource theme) {
        return new TextViewStyle();
    }

    public void setFont(TextFont font) {
        this.font = font;
    }
}
