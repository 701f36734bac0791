package unnamed;

/**
 * What a hit test on a lane found.
 */
public interface HitResult {
}
