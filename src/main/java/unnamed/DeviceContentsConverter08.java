package unnamed;

/**
 * A converter step that inherits everything from UnknownStepConverter.
 */
public class DeviceContentsConverter08 extends UnknownStepConverter
{
}
