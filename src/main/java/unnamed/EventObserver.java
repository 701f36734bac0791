/*
 * A change listener type that adds no methods of its own.
 */
package unnamed;

public interface EventObserver extends ChangeListener {
}
