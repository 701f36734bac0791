/*
 * Style holder with a static factory that returns a new instance on each call.
 */
package unnamed;

public class SeparatorStyle {

    public static SeparatorStyle create(ThemeSource theme) {
        return new SeparatorStyle();
    }
}
