/*
 * create builds a new field style and sets its background from the given colour source.
 */
package unnamed;

public class NumberFieldStyle extends FieldStyle {

    public static NumberFieldStyle create(String name, ThemeSource theme, ColorSource background) {
        final NumberFieldStyle style = new NumberFieldStyle();
        style.setBackground(background);
        return style;
    }
}
