package unnamed;

/**
 * Whoever keeps devices by a device matcher, such as a device bank.
 */
public interface DeviceObserver
{
}
