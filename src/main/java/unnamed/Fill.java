/*
 * A fill is described only by the color source it paints with.
 */
package unnamed;

public record Fill(ColorSource color) {
}
