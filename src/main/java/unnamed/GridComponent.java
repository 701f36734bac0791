/*
 * Keeps the layout object passed in and returns that same reference from getLayout.
 */
package unnamed;

/**
 * A component laid out as a grid; its layout may be missing.
 */
public class GridComponent implements Component {
    private final Object layout;

    public GridComponent(Object layout) {
        this.layout = layout;
    }

    public Object getLayout() {
        return layout;
    }
}
