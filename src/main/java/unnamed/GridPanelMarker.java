package unnamed;

/**
 * Marks panels laid out as grids of cells.
 */
public interface GridPanelMarker {
}
