/*
 * ValueListenerSet subclass that adds no members of its own.
 */
package unnamed;

public class ChangeListenerSet extends ValueListenerSet {
}
