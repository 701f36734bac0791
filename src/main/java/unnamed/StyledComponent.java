package unnamed;

/**
 * A component whose style's colours are resolved in its own state.
 */
public interface StyledComponent extends PaintState
{
}
