/*
 * setValue reads the displayed text before and after calling the inherited setter and fires the
 * display observers with the new and old text only when they differ.
 */
package unnamed;

/**
 * A parameter of a hosted plugin. Its display observers are told each new displayed value.
 */
public class PluginParameter extends DeviceParameter {
  private final ValueListenerSet mDisplayObservers = new ValueListenerSet();

  public PluginParameter(final String id, final String name, final double value) {
    super(id, name, value);
  }

  public void addDisplayObserver(final ChangeListener observer) {
    mDisplayObservers.addListener(observer);
  }

  public void removeDisplayObserver(final ChangeListener observer) {
    mDisplayObservers.removeListener(observer);
  }

  @Override
  public void setValue(final double value) {
    final String old = getDisplayedValue();
    super.setValue(value);
    // equals is called on the new text, so getDisplayedValue must not return null.
    if (!getDisplayedValue().equals(old)) {
      mDisplayObservers.fireValueChanged(this, getDisplayedValue(), old);
    }
  }
}
