package unnamed;

/**
 * A converter step that inherits everything from UnknownStepConverter.
 */
public class DeviceContentsConverter11 extends UnknownStepConverter
{
}
