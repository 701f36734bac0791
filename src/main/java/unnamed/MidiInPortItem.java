/*
 * Has no members, so it marks types by implementation alone.
 */
package unnamed;

public interface MidiInPortItem {
}
