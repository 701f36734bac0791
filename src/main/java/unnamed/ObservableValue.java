/*
 * Inherits its listener storage from ValueListenerSet and fires through it only on real changes.
 */
package unnamed;

import java.util.Objects;

/**
 * A value and its listeners: set tells them the new and the old value when it changes.
 */
public class ObservableValue<T> extends ValueListenerSet {
    private T value;

    public ObservableValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public T getValue() {
        return get();
    }

    public void set(T value) {
        final T old = this.value;
        // Objects.equals treats two nulls as equal, so setting an equal value, or null over null,
        // fires nothing.
        if (Objects.equals(old, value)) {
            return;
        }
        this.value = value;
        fireValueChanged(this, value, old);
    }
}
