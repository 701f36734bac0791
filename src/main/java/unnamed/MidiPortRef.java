/*
 * Implementations expose only the name, and the port is identified through that string.
 */
package unnamed;

/**
 * A MIDI port a controller's port slot refers to, by its name.
 */
public interface MidiPortRef {
    String getName();
}
