/*
 * Tracks how many cells one axis has, and turns a total length into cell sizes and start
 * positions, with spacing only between neighbouring cells.
 */
package unnamed;

/**
 * One axis of a cell layout: how many cells it has and the spacing between them.
 */
public class CellAxis {
    private boolean uniform;
    private int spacing;
    private int count;

    /**
     * Uniform cells share the length equally.
     */
    public void setUniform(boolean uniform) {
        this.uniform = uniform;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    void include(int index) {
        // The count becomes the highest included index plus one; including index 3 into an empty
        // axis gives 4.
        count = Math.max(count, index + 1);
    }

    public int getCount() {
        return count;
    }

    public double getCellSize(double length) {
        // With length 100, spacing 5 and count 3, each cell is (100 - 10) / 3 = 30 long. With
        // count 0 the division gives Infinity or NaN.
        return (length - spacing * (count - 1)) / count;
    }

    public double getCellStart(int index, double length) {
        // Cell 2 of that axis starts at 2 * (30 + 5) = 70.
        return index * (getCellSize(length) + spacing);
    }
}
