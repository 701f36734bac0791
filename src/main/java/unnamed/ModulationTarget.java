package unnamed;

/**
 * A view that shows values as modulation moves them.
 */
public interface ModulationTarget
{
}
