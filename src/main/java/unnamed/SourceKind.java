/*
 * Enum with a single constant, BUILTIN.
 */
package unnamed;

/**
 * Where a source of the browser comes from.
 */
public enum SourceKind {
  BUILTIN
}
