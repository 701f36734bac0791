package unnamed;

/**
 * Told when an element of a list changes: the ChangeEvent's value is the element now in its place
 * (null when it was removed) and its old value the one before (null when it was added).
 */
public interface ElementListener extends ChangeListener {
}
