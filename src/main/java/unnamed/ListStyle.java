/*
 * Each create call returns a new, stateless style object.
 */
package unnamed;

public class ListStyle {

    public static ListStyle create(ThemeSource theme) {
        return new ListStyle();
    }
}
