/*
 * Declares read access to a device value as an int, plus flags for whether it can be edited and
 * automated.
 */
package unnamed;

public interface DoubleValueDeviceView {
    int getIntValue();

    boolean isEditable();

    boolean isAutomatable();
}
