/*
 * create ignores the theme and always returns a new, empty style.
 */
package unnamed;

public class TreeItemStyle {

    public static TreeItemStyle create(ThemeSource theme) {
        return new TreeItemStyle();
    }
}
