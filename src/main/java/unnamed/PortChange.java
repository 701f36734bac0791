/*
 * An immutable pair of port name and input flag, both set at construction and only read through
 * the getters.
 */
package unnamed;

/**
 * A MIDI port that appeared or went away: its name and whether it is an input.
 */
public class PortChange {
    private final String name;
    private final boolean input;

    public PortChange(String name, boolean input) {
        this.name = name;
        this.input = input;
    }

    public String getName() {
        return name;
    }

    public boolean isInput() {
        return input;
    }
}
