package unnamed;

/**
 * What a selection tool found under the pointer.
 */
public interface SelectionItem {
}
