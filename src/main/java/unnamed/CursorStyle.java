/*
 * A cursor style with no state; create builds a new one on each call.
 */
package unnamed;

public class CursorStyle {

    public static CursorStyle create(ThemeSource theme) {
        return new CursorStyle();
    }
}
