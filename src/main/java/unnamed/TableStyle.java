/*
 * Style holder with a static factory that returns a new instance on each call.
 */
package unnamed;

public class TableStyle {

    public static TableStyle create(ThemeSource theme) {
        return new TableStyle();
    }
}
