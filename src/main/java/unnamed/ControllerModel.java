package unnamed;

/**
 * The list of controllers and MIDI ports the preferences hold.
 */
public interface ControllerModel {
}
