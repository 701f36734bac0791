package unnamed;

/**
 * What a region editor finds under the pointer.
 */
public abstract class HitTarget
{
}
