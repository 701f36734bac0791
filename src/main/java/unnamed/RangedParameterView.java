/*
 * Pairs a track state with a ranged value parameter, both fixed at construction; create is the
 * only way to build one from outside.
 */
package unnamed;

public class RangedParameterView implements ParameterView {
  private final TrackState state;
  private final RangedValueParameter parameter;

  public static RangedParameterView create(TrackState state, RangedValueParameter parameter) {
    return new RangedParameterView(state, parameter);
  }

  private RangedParameterView(TrackState state, RangedValueParameter parameter) {
    this.state = state;
    this.parameter = parameter;
  }
}
