/*
 * Style holder with a static factory that returns a new instance on each call.
 */
package unnamed;

public class TabStyle {

    public static TabStyle create(ThemeSource theme) {
        return new TabStyle();
    }
}
