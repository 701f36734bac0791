/*
 * create makes a new instance every time, holding no state.
 */
package unnamed;

public class MenuItemStyle {

    public static MenuItemStyle create(ThemeSource theme) {
        return new MenuItemStyle();
    }
}
