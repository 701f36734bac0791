/*
 * Style holder with a static factory that returns a new instance on each call.
 */
package unnamed;

public class TabBarStyle {

    public static TabBarStyle create(ThemeSource theme) {
        return new TabBarStyle();
    }
}
