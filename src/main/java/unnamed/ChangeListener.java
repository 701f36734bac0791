/*
 * Single-method listener that takes the event as an untyped Object.
 */
package unnamed;

/**
 * Told of a change; the event is a ChangeEvent.
 */
public interface ChangeListener {
    void eventOccurred(Object event);
}
