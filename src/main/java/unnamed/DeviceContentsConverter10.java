package unnamed;

/**
 * A converter step that takes all its behaviour from UnknownStepConverter.
 */
public class DeviceContentsConverter10 extends UnknownStepConverter
{
}
