/*
 * Gives only a top coordinate, so anything with a vertical position can implement it.
 */
package unnamed;

/**
 * Something laid out at a height in a view.
 */
public interface LayoutItem {
    double getTop();
}
