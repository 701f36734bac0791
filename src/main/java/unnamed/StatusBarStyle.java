/*
 * Style holder with a static factory that returns a new instance on each call.
 */
package unnamed;

public class StatusBarStyle {

    public static StatusBarStyle create(ThemeSource theme) {
        return new StatusBarStyle();
    }
}
