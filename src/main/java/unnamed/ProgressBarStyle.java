/*
 * create ignores the theme and returns a new, empty style on each call.
 */
package unnamed;

public class ProgressBarStyle {

    public static ProgressBarStyle create(ThemeSource theme) {
        return new ProgressBarStyle();
    }
}
