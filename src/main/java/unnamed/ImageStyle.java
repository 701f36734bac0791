/*
 * Makes an image style for a theme; the class declares no settings.
 */
package unnamed;

public class ImageStyle {

    public static ImageStyle create(ThemeSource theme) {
        return new ImageStyle();
    }
}
