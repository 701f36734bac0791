/*
 * Reports one input and one output port name, both starting with a common prefix, and recognises
 * simulated ports by that prefix.
 */
package unnamed;

import com.drarovan.flt.prefs.PortSource;

/**
 * The MIDI ports the program simulates itself, one input and one output; the audio engine is told
 * which of them the controllers use.
 */
public class SimulatedPorts implements PortSource {
    private static final String PREFIX = "Simulated ";

    public static boolean isSimulated(String portName) {
        // Any name beginning with the prefix counts, so "Simulated MIDI In" does; a null name
        // throws NullPointerException.
        return portName.startsWith(PREFIX);
    }

    @Override
    public PortNameSet getPortNames() {
        // A new set on each call, so a caller changing it does not affect later calls.
        final PortNameSet names = new PortNameSet();
        names.addInput(PREFIX + "MIDI In");
        names.addOutput(PREFIX + "MIDI Out");
        return names;
    }
}
