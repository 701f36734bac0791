/*
 * Supplies window styles for popups, dialogs and tooltips, each made by named with a fixed name
 * and the caller's theme. Every factory call returns a new instance whose title and subtitle fonts
 * are set afterwards through the setters.
 */
package unnamed;

public class WindowStyle extends BoxStyle {
    private TextFont titleFont;
    private TextFont subtitleFont;

    public static WindowStyle named(String name, ThemeSource theme) {
        return new WindowStyle();
    }

    public static WindowStyle popup(ThemeSource theme) {
        return named("Popup", theme);
    }

    public static WindowStyle dialog(ThemeSource theme) {
        return named("Dialog", theme);
    }

    public static WindowStyle tooltip(ThemeSource theme) {
        return named("Tooltip", theme);
    }

    public void setTitleFont(TextFont titleFont) {
        this.titleFont = titleFont;
    }

    public void setSubtitleFont(TextFont subtitleFont) {
        this.subtitleFont = subtitleFont;
    }
}
