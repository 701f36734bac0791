/*
 * Holds a column count and the cell list; GridNodes reads both package-private fields directly.
 */
package unnamed;

import java.util.List;

/**
 * Cells laid out row by row, a given number to a row.
 */
public class GridLayout {
    final int columns;
    final List<Node> cells;

    public GridLayout(int columns, List<Node> cells) {
        this.columns = columns;
        this.cells = cells;
    }
}
