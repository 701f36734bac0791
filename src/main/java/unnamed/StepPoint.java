/*
 * Immutable timed point made only through create, pairing a position with a boolean on or off
 * state.
 */
package unnamed;

/**
 * A point of on/off automation: the state from its position on.
 */
public class StepPoint implements TimedPoint {
  private final double position;
  private final boolean on;

  public static StepPoint create(double position, boolean on) {
    return new StepPoint(position, on);
  }

  private StepPoint(double position, boolean on) {
    this.position = position;
    this.on = on;
  }

  @Override
  public double getPosition() {
    return position;
  }

  public boolean isOn() {
    return on;
  }
}
