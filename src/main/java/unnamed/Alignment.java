/*
 * The sole constant, RIGHT, asks for text placed against the cell's right edge.
 */
package unnamed;

/**
 * Where text sits in its cell; without one, at the left.
 */
public enum Alignment {
    RIGHT
}
