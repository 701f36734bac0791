/*
 * Makes a fresh, stateless check box style on each create call.
 */
package unnamed;

public class CheckBoxStyle {

    public static CheckBoxStyle create(ThemeSource theme) {
        return new CheckBoxStyle();
    }
}
