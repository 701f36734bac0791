/*
 * Wraps a RangedValueParameter's third value as a device parameter for hardware bindings, keeping
 * two listener lists of its own. A change to the wrapped value fires both lists, while
 * setModulation fires only the modulated list. Listeners are plain Runnables run in the order they
 * were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A parameter of a device: a ranged value parameter for its range, current value, normalised value
 * and value text, and a modulation that the normalised modulated value adds, clamped to 0..1.
 */
public class DeviceParameter implements BindableParameter {
  private final String mId;
  private final String mName;
  private final RangedValueParameter mParameter;
  private double mModulation;
  private final List<Runnable> mValueListeners = new ArrayList<>();
  private final List<Runnable> mModulatedValueListeners = new ArrayList<>();

  /**
   * A parameter of 0..1, shown in percent.
   */
  public DeviceParameter(final String id, final String name, final double value) {
    this(id, name, RangedValueParameter.create(0, 1, value));
  }

  public DeviceParameter(final String id, final String name, final RangedValueParameter parameter) {
    mId = id;
    mName = name;
    mParameter = parameter;
    // Registered once in the constructor; both lists run on every value change because the
    // modulated value is built from the base value.
    parameter.addThirdValueListener(event -> {
      run(mValueListeners);
      run(mModulatedValueListeners);
    });
  }

  public String getId() {
    return mId;
  }

  public String getDisplayedValue() {
    return format(getValue());
  }

  public double getValue() {
    return mParameter.getThirdValue();
  }

  public void setValue(final double value) {
    mParameter.setThirdValue(value);
  }

  public void setModulation(final double modulation) {
    // The exact comparison skips firing when the same modulation is set again; base value
    // listeners are not told, since the base value has not changed.
    if (modulation != mModulation) {
      mModulation = modulation;
      run(mModulatedValueListeners);
    }
  }

  private String format(final double value) {
    return mParameter.formatValue(value).toString();
  }

  private static void run(final List<Runnable> listeners) {
    // Runs over a copy so a listener may add or remove listeners while the list is being run
    // without ConcurrentModificationException.
    for (final Runnable listener : new ArrayList<>(listeners)) {
      listener.run();
    }
  }

  @Override
  public TruncatableString getHardwareBindingTargetName() {
    return TruncatableString.of(mName);
  }

  @Override
  public double getCurrentNormalizedValue() {
    return mParameter.getNormalizedValue();
  }

  @Override
  public double getCurrentNormalizedModulatedValue() {
    // Example: a normalised value of 0.8 plus a modulation of 0.3 gives 1.1, clamped to 1; a
    // negative modulation is clamped at 0 the same way.
    return MathUtil.clamp(getCurrentNormalizedValue() + mModulation, 0, 1);
  }

  @Override
  public void addCurrentNormalizedValueChangedListener(final Runnable listener) {
    // Adding the same Runnable twice makes it run twice; remove takes out one occurrence.
    mValueListeners.add(listener);
  }

  @Override
  public void removeCurrentNormalizedValueChangedListener(final Runnable listener) {
    mValueListeners.remove(listener);
  }

  @Override
  public void addCurrentNormalizedModulatedValueChangedListener(final Runnable listener) {
    mModulatedValueListeners.add(listener);
  }

  @Override
  public void removeCurrentNormalizedModulatedValueChangedListener(final Runnable listener) {
    mModulatedValueListeners.remove(listener);
  }

  @Override
  public TruncatableString createTruncatableStringForCurrentValue() {
    return TruncatableString.of(getDisplayedValue());
  }

  @Override
  public TruncatableString createTruncatableStringForCurrentModulatedValue() {
    // Converts the clamped modulated value back from normalised form before formatting, so the
    // text has the same form as getDisplayedValue.
    return TruncatableString.of(format(mParameter.fromNormalized(getCurrentNormalizedModulatedValue())));
  }
}
