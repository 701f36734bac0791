package unnamed;

/**
 * The area of a layout that a node answers for.
 */
public class Region {
}
