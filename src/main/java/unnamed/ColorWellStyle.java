/*
 * Makes a fresh, stateless colour well style on each create call.
 */
package unnamed;

public class ColorWellStyle {

    public static ColorWellStyle create(ThemeSource theme) {
        return new ColorWellStyle();
    }
}
