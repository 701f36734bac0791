/*
 * create ignores the theme and always returns a new, empty style.
 */
package unnamed;

public class TreeStyle {

    public static TreeStyle create(ThemeSource theme) {
        return new TreeStyle();
    }
}
