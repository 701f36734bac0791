/*
 * Makes a fresh, stateless colour picker style on each create call.
 */
package unnamed;

public class ColorPickerStyle {

    public static ColorPickerStyle create(ThemeSource theme) {
        return new ColorPickerStyle();
    }
}
