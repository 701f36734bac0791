/*
 * Style holder with a static factory that returns a new instance on each call.
 */
package unnamed;

public class SpinnerStyle {

    public static SpinnerStyle create(String name, ThemeSource theme) {
        return new SpinnerStyle();
    }
}
