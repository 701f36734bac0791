/*
 * Every create call builds a fresh instance that carries no state.
 */
package unnamed;

public class LinkStyle {

    public static LinkStyle create(ThemeSource theme) {
        return new LinkStyle();
    }
}
