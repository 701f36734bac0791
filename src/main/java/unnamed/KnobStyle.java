/*
 * Makes a knob style for a theme; the class declares no settings.
 */
package unnamed;

public class KnobStyle {

    public static KnobStyle create(ThemeSource theme) {
        return new KnobStyle();
    }
}
