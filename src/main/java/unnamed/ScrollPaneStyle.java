/*
 * Holds the scroll bar style that create builds from the theme under the name Scroll Bar.
 */
package unnamed;

public class ScrollPaneStyle {
    private final ControlStyle scrollBar;

    private ScrollPaneStyle(ControlStyle scrollBar) {
        this.scrollBar = scrollBar;
    }

    public static ScrollPaneStyle create(ThemeSource theme) {
        return new ScrollPaneStyle(ControlStyle.create("Scroll Bar", theme));
    }

    public ControlStyle getScrollBar() {
        return scrollBar;
    }
}
