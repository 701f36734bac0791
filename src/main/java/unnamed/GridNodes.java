/*
 * A static helper with no instances; fromLayout keeps the cells in list order and never reorders
 * them.
 */
package unnamed;

/**
 * Builds the nodes of a grid: a composite of rows, each a composite of its cells.
 */
public final class GridNodes {
    private GridNodes() {
    }

    public static Node fromLayout(GridLayout layout) {
        CompositeNode grid = CompositeNode.create();
        CompositeNode row = null;
        for (int i = 0; i < layout.cells.size(); i++) {
            // Every columns-th cell opens a new row: with columns 3 and 7 cells, the rows hold 3,
            // 3 and 1 cells.
            if (i % layout.columns == 0) {
                row = CompositeNode.create();
                grid.getChildren().insert(grid.getChildren().size(), row);
            }
            // row is already set when i is 0, because 0 % columns is 0. columns must not be 0,
            // since the remainder then throws ArithmeticException.
            row.getChildren().insert(row.getChildren().size(), layout.cells.get(i));
        }
        return grid;
    }
}
