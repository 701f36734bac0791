/*
 * Only one constant exists, so every hit test asks for the same kind.
 */
package unnamed;

/**
 * What a hit test looks for: SELECTION, the parts that are picked and moved.
 */
public enum HitTargetKind
{
    SELECTION
}
