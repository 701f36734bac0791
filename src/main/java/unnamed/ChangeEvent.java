/*
 * Immutable event that carries the new value and the old value alongside the source it passes to
 * CoreEvent.
 */
package unnamed;

import com.drarovan.ramona.core.CoreEvent;

public class ChangeEvent extends CoreEvent implements ValueEvent {
    private final Object value;
    private final Object oldValue;

    /**
     * The new value comes first and the old value second.
     */
    public ChangeEvent(Object source, Object value, Object oldValue) {
        super(source);
        this.value = value;
        this.oldValue = oldValue;
    }

    public Object getValue() {
        return value;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
