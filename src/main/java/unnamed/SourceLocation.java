package unnamed;

/**
 * Where the content of a source lies.
 */
public interface SourceLocation {
}
