/*
 * resolve ignores its paint state argument and always returns the one colour given at
 * construction.
 */
package unnamed;

/**
 * A palette colour; it looks the same in every paint state.
 */
public class NamedColor implements ColorSource {
    private final Color color;

    public NamedColor(Color color) {
        this.color = color;
    }

    @Override
    public Color resolve(PaintState state) {
        return color;
    }
}
