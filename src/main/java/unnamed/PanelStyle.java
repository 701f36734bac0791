/*
 * Built by create, which makes the title text style from the theme; the content box style is new
 * for each panel, and the border stays null until setBorder.
 */
package unnamed;

public class PanelStyle {
    private final TextStyle title;
    private final BoxStyle content = new BoxStyle();
    private Border border;

    private PanelStyle(TextStyle title) {
        this.title = title;
    }

    public static PanelStyle create(ThemeSource theme) {
        return new PanelStyle(TextStyle.create(theme));
    }

    public TextStyle getTitle() {
        return title;
    }

    public BoxStyle getContent() {
        return content;
    }

    public void setBorder(Border border) {
        this.border = border;
    }
}
