/*
 * Records one match of a controller definition against port names, and supports sorting, hashing
 * and port lookups so that matches can be ordered, deduplicated and grouped by shared ports.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A known controller found on the MIDI ports: its definition, the port names it was found on (one
 * a port slot) and the settings found with it. Two are equal when they name the same definition
 * and ports; they sort by definition, then by ports.
 */
public class DetectedController implements Comparable<DetectedController> {
    private final ControllerDefinition definition;
    private final String[] inputNames;
    private final String[] outputNames;
    private final SettingValue[] settings;

    public DetectedController(ControllerDefinition definition, String[] inputNames, String[] outputNames, SettingValue[] settings) {
        // The arrays are kept as passed and the getters return them directly, so changing one
        // afterwards changes this detection's equality, hash and order.
        this.definition = definition;
        this.inputNames = inputNames;
        this.outputNames = outputNames;
        this.settings = settings;
    }

    public ControllerDefinition getDefinition() {
        return definition;
    }

    public String[] getInputNames() {
        return inputNames;
    }

    public String[] getOutputNames() {
        return outputNames;
    }

    public SettingValue[] getSettings() {
        return settings;
    }

    /**
     * Found on simulated ports only, so no hardware was found.
     */
    public boolean isIgnored() {
        // allMatch is true on an empty array, so a detection with no inputs and no outputs also
        // counts as ignored.
        return Arrays.stream(inputNames).allMatch(SimulatedPorts::isSimulated) && Arrays.stream(outputNames).allMatch(SimulatedPorts::isSimulated);
    }

    public boolean usesPort(String portName) {
        // An exact, case-sensitive match against the names of either direction.
        return Arrays.asList(inputNames).contains(portName) || Arrays.asList(outputNames).contains(portName);
    }

    @Override
    public int compareTo(DetectedController other) {
        // Sorts by the definition's text first; the UUID only breaks ties between definitions that
        // print the same text.
        int order = definition.toString().compareTo(other.definition.toString());
        if (order == 0) {
            order = definition.getUuid().compareTo(other.definition.getUuid());
        }
        if (order == 0) {
            // Arrays.compare goes element by element, and an array that is a prefix of the other
            // sorts first; example: inputs [A] sort before [A, B], which sort before [B].
            order = Arrays.compare(inputNames, other.inputNames);
        }
        return order != 0 ? order : Arrays.compare(outputNames, other.outputNames);
    }

    @Override
    public boolean equals(Object other) {
        // Settings play no part here, in hashCode or in compareTo, so detections that differ only
        // in settings are equal and sort together.
        return other instanceof DetectedController detected && definition.getUuid().equals(detected.definition.getUuid())
            && Arrays.equals(inputNames, detected.inputNames) && Arrays.equals(outputNames, detected.outputNames);
    }

    @Override
    public int hashCode() {
        return Objects.hash(definition.getUuid(), Arrays.hashCode(inputNames), Arrays.hashCode(outputNames));
    }

    @Override
    public String toString() {
        // Names only the input ports; outputs are left out of the text.
        return definition + " on " + String.join(", ", inputNames);
    }
}
