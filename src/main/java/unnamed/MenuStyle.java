/*
 * Each create call yields a separate, empty style object.
 */
package unnamed;

public class MenuStyle {

    public static MenuStyle create(ThemeSource theme) {
        return new MenuStyle();
    }
}
