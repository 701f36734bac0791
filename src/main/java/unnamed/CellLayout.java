/*
 * Records each control's column and row and grows both axes to cover them. A control's rectangle
 * is then derived from the axes for a given width and height. Hit testing checks those rectangles
 * in the order the controls were placed.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Controls placed in cells by column and row.
 */
public class CellLayout {
    private final CellAxis columns = new CellAxis();
    private final CellAxis rows = new CellAxis();
    /**
     * LinkedHashMap keeps insertion order, so when two controls share a cell, controlAt returns
     * the one placed first.
     */
    private final Map<Control, int[]> cells = new LinkedHashMap<>();

    public static CellLayout create() {
        return new CellLayout();
    }

    public CellAxis getColumnAxis() {
        return columns;
    }

    public CellAxis getRowAxis() {
        return rows;
    }

    public void place(Control control, int column, int row) {
        // Placing a control again replaces its cell, but the axes keep their counts and never
        // shrink.
        cells.put(control, new int[] {column, row});
        columns.include(column);
        rows.include(row);
    }

    public Map<Control, int[]> getCells() {
        return cells;
    }

    public DoubleRectangle getBounds(Control control, double width, double height) {
        // A control that was never placed gives a null cell and a NullPointerException.
        int[] cell = cells.get(control);
        return new DoubleRectangle(columns.getCellStart(cell[0], width), rows.getCellStart(cell[1], height),
            columns.getCellSize(width), rows.getCellSize(height));
    }

    /**
     * The control whose cell holds the point, or null in the spacing.
     */
    public Control controlAt(double x, double y, double width, double height) {
        for (Control control : cells.keySet()) {
            if (getBounds(control, width, height).containsLocation(x, y)) {
                return control;
            }
        }
        return null;
    }
}
