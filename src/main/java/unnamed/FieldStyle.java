/*
 * Builds a field style whose one setting is the given background color source.
 */
package unnamed;

public class FieldStyle extends BoxStyle {

    public static FieldStyle create(String name, ThemeSource theme, ColorSource background) {
        final FieldStyle style = new FieldStyle();
        style.setBackground(background);
        return style;
    }
}
