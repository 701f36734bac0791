/*
 * Style holder with a static factory that returns a new instance on each call.
 */
package unnamed;

public class SliderStyle {

    public static SliderStyle create(String name, ThemeSource theme) {
        return new SliderStyle();
    }
}
