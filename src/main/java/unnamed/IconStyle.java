/*
 * Makes an icon style for a theme; the class declares no settings.
 */
package unnamed;

public class IconStyle {

    public static IconStyle create(ThemeSource theme) {
        return new IconStyle();
    }
}
