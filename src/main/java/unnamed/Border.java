/*
 * Immutable record that pairs a border width with the ColorSource for its colour.
 */
package unnamed;

public record Border(double width, ColorSource color) {
}
