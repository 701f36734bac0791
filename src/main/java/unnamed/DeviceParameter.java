package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A parameter of a device: a normalised value 0..1 and a modulation that the modulated value
 * adds to it, clamped to 0..1. Values are displayed in percent.
 */
public class DeviceParameter implements BindableParameter {
  private final String mId;
  private final String mName;
  private double mValue;
  private double mModulation;
  private final List<Runnable> mValueListeners = new ArrayList<>();
  private final List<Runnable> mModulatedValueListeners = new ArrayList<>();

  public DeviceParameter(final String id, final String name, final double value) {
    mId = id;
    mName = name;
    mValue = value;
  }

  public String getId() {
    return mId;
  }

  public String getDisplayedValue() {
    return format(mValue);
  }

  public void setValue(final double value) {
    if (value != mValue) {
      mValue = value;
      run(mValueListeners);
      run(mModulatedValueListeners);
    }
  }

  public void setModulation(final double modulation) {
    if (modulation != mModulation) {
      mModulation = modulation;
      run(mModulatedValueListeners);
    }
  }

  private static String format(final double value) {
    return Math.round(value * 100) + " %";
  }

  private static void run(final List<Runnable> listeners) {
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
    return mValue;
  }

  @Override
  public double getCurrentNormalizedModulatedValue() {
    return MathUtil.clamp(mValue + mModulation, 0, 1);
  }

  @Override
  public void addCurrentNormalizedValueChangedListener(final Runnable listener) {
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
    return TruncatableString.of(format(getCurrentNormalizedModulatedValue()));
  }
}
