/*
 * Two-valued enum whose constants carry no fields or behaviour.
 */
package unnamed;

/**
 * How firmly a referenced node is kept.
 */
public enum CacheStrength {
    STRONG,
    SHARED
}
