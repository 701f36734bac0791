/*
 * create returns a fresh instance on every call, carrying no fields.
 */
package unnamed;

public class MeterStyle {

    public static MeterStyle create(ThemeSource theme) {
        return new MeterStyle();
    }
}
