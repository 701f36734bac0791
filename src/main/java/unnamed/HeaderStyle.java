/*
 * Makes a header style for a theme; the class declares no settings.
 */
package unnamed;

public class HeaderStyle {

    public static HeaderStyle create(ThemeSource theme) {
        return new HeaderStyle();
    }
}
