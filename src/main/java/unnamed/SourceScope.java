package unnamed;

/**
 * What a source's content is looked for in.
 */
public interface SourceScope {
}
