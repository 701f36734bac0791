/*
 * create ignores the theme and returns a new, empty style.
 */
package unnamed;

public class ToolBarStyle {

    public static ToolBarStyle create(ThemeSource theme) {
        return new ToolBarStyle();
    }
}
