/*
 * Makes a fresh, stateless colour swatch style on each create call.
 */
package unnamed;

public class ColorSwatchStyle {

    public static ColorSwatchStyle create(ThemeSource theme) {
        return new ColorSwatchStyle();
    }
}
