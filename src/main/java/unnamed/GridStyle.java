/*
 * Makes a grid style for a theme, and separately registers the Grid Line and Grid Bar Line colors
 * in a palette.
 */
package unnamed;

public class GridStyle {

    public static GridStyle create(ThemeSource theme) {
        return new GridStyle();
    }

    public static void addColors(ColorPalette palette) {
        palette.add("Grid Line", new Color(1, 1, 1, 0.08));
        palette.add("Grid Bar Line", new Color(1, 1, 1, 0.2));
    }
}
