package unnamed;

/**
 * A converter step that inherits everything from UnknownStepConverter.
 */
public class DeviceContentsConverter02 extends UnknownStepConverter
{
}
