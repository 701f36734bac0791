/*
 * Declares what a hardware binding reads from a parameter: its target name, its plain and
 * modulated normalised values with display strings, and paired add and remove listener methods.
 */
package unnamed;

/**
 * A parameter that a hardware control can be bound to. Values are normalised to 0..1.
 */
public interface BindableParameter {
    TruncatableString getHardwareBindingTargetName();

    double getCurrentNormalizedValue();

    double getCurrentNormalizedModulatedValue();

    /**
     * Listeners are plain Runnables, so they learn only that a change happened and must read the
     * new value back.
     */
    void addCurrentNormalizedValueChangedListener(Runnable listener);

    void removeCurrentNormalizedValueChangedListener(Runnable listener);

    void addCurrentNormalizedModulatedValueChangedListener(Runnable listener);

    void removeCurrentNormalizedModulatedValueChangedListener(Runnable listener);

    TruncatableString createTruncatableStringForCurrentValue();

    TruncatableString createTruncatableStringForCurrentModulatedValue();
}
