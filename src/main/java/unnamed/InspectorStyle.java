/*
 * Makes an inspector style for a theme; the class declares no settings.
 */
package unnamed;

public class InspectorStyle {

    public static InspectorStyle create(ThemeSource theme) {
        return new InspectorStyle();
    }
}
