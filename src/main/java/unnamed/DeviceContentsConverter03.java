package unnamed;

/**
 * A converter step with no behaviour beyond UnknownStepConverter's.
 */
public class DeviceContentsConverter03 extends UnknownStepConverter
{
}
