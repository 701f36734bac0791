/*
 * A memberless interface that classes implement as a tag.
 */
package unnamed;

public interface NodeSource {
}
