/*
 * Supplies a colour worked out from the current paint state.
 */
package unnamed;

public interface ColorSource {

    Color resolve(PaintState state);
}
