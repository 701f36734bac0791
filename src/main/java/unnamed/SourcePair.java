/*
 * Two accessors: the primary base and the secondary base of a pair.
 */
package unnamed;

/**
 * A primary and a secondary source that are offered together.
 */
public interface SourcePair {
  PrimarySourceBase getPrimaryBase();

  SecondarySourceBase getSecondaryBase();
}
