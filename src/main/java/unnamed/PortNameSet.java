/*
 * Keeps input and output names in separate TreeSets, so duplicates collapse; include merges in
 * another object's names. The getters return the live sets, so changes through them change this
 * object.
 */
package unnamed;

import java.util.Set;
import java.util.TreeSet;

/**
 * The names of MIDI input and output ports, each set in name order.
 */
public class PortNameSet {
    private final Set<String> inputs = new TreeSet<>();
    private final Set<String> outputs = new TreeSet<>();

    public void addInput(String name) {
        inputs.add(name);
    }

    public void addOutput(String name) {
        outputs.add(name);
    }

    public void include(PortNameSet names) {
        inputs.addAll(names.inputs);
        outputs.addAll(names.outputs);
    }

    public Set<String> getInputs() {
        return inputs;
    }

    public Set<String> getOutputs() {
        return outputs;
    }
}
