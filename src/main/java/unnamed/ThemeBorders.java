/*
 * Holds one border for panels, fixed at construction and returned unchanged.
 */
package unnamed;

public class ThemeBorders {
    private final Border panelBorder;

    public ThemeBorders(Border panelBorder) {
        this.panelBorder = panelBorder;
    }

    public Border getPanelBorder() {
        return panelBorder;
    }
}
