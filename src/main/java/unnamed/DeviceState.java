/*
 * Holds the object a device's state comes from, fixed at construction; of is a static shortcut for
 * the protected constructor.
 */
package unnamed;

/**
 * The state a device is created with, built from its source.
 */
public class DeviceState {
    private final Object source;

    protected DeviceState(Object source) {
        this.source = source;
    }

    public static DeviceState of(Object source) {
        return new DeviceState(source);
    }

    public Object getSource() {
        return source;
    }
}
