package unnamed;

/**
 * A parameter as shown on a track.
 */
public interface ParameterView {
}
