/*
 * Keeps one value's listeners in the order they were added and sends each of them a single
 * ChangeEvent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one value. A listener added twice is told twice.
 */
public class ValueListenerSet {
    private final List<ChangeListener> listeners = new ArrayList<>();

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChangeListener listener) {
        // Removes the first matching entry only, so a listener added twice needs two removals.
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public void fireValueChanged(Object source, Object value, Object oldValue) {
        final ChangeEvent event = new ChangeEvent(source, value, oldValue);
        // Iterates over a copy, so a listener can add or remove listeners while being told without
        // disturbing this pass.
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }
}
