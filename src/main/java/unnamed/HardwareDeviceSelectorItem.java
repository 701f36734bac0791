/*
 * A marker type for hardware device selector items; it declares no methods.
 */
package unnamed;

public interface HardwareDeviceSelectorItem {
}
