/*
 * Makes a graph style for a theme; the class declares no settings.
 */
package unnamed;

public class GraphStyle {

    public static GraphStyle create(ThemeSource theme) {
        return new GraphStyle();
    }
}
