/*
 * The factory method returns a new ButtonStyle on every call.
 */
package unnamed;

public class ButtonStyle {

    public static ButtonStyle create(ThemeSource theme) {
        return new ButtonStyle();
    }
}
