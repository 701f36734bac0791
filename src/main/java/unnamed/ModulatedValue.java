/*
 * The engine pushes values in through setValue, and views register through addListener. Listeners
 * live in a ValueListenerSet, and each change is fired with the new and the old value.
 */
package unnamed;

/**
 * A value as the audio engine's modulation has moved it, as reported by the engine.
 */
public class ModulatedValue
{
    private final UsageCounter usageCounter = new UsageCounter();
    private final ValueListenerSet listeners = new ValueListenerSet();
    private double value;

    public ModulatedValue(double value)
    {
        this.value = value;
    }

    public UsageCounter getUsageCounter()
    {
        return usageCounter;
    }

    public double getValue()
    {
        return value;
    }

    public void setValue(double value)
    {
        final double old = this.value;
        this.value = value;
        // Fires on every call, even when the value is unchanged, unlike ObservableValue.set.
        listeners.fireValueChanged(this, value, old);
    }

    public void addListener(ChangeListener listener)
    {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener)
    {
        listeners.removeListener(listener);
    }
}
