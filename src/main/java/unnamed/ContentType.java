/*
 * Presets are the only content kind this enum defines.
 */
package unnamed;

/**
 * A kind of content a source offers.
 */
public enum ContentType {
  PRESETS
}
