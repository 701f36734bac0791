package unnamed;

/**
 * A converter step that inherits everything from UnknownStepConverter.
 */
public class DeviceContentsConverter05 extends UnknownStepConverter
{
}
