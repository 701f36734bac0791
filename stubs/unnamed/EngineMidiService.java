/*
 * The port arrays are copied when set, not when returned.
 */
package unnamed;

import java.io.IOException;

/**
 * Stands in for the audio engine's MIDI service, which opens the program's simulated MIDI ports.
 * It keeps the port names it was last told to simulate.
 */
public class EngineMidiService {
    private String[] simulatedInputs = new String[0];
    private String[] simulatedOutputs = new String[0];

    public void simulatePorts(String[] inputs, String[] outputs) throws IOException {
        simulatedInputs = inputs.clone();
        simulatedOutputs = outputs.clone();
    }

    public String[] getSimulatedInputs() {
        return simulatedInputs;
    }

    public String[] getSimulatedOutputs() {
        return simulatedOutputs;
    }
}
