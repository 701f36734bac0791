/*
 * Makes a label style for a theme; the class declares no settings.
 */
package unnamed;

public class LabelStyle {

    public static LabelStyle create(ThemeSource theme) {
        return new LabelStyle();
    }
}
