/*
 * Only createDefault builds one, with a new instance each call that passes null to DeviceState.
 */
package unnamed;

/**
 * The state of a device that runs a processor; the default one has no source.
 */
public class ProcessorState extends DeviceState {
    private ProcessorState() {
        super(null);
    }

    public static ProcessorState createDefault() {
        return new ProcessorState();
    }
}
