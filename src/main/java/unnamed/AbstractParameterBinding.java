/*
 * Pushes a parameter's state into a shared BindingContext, whose active, name, value, valueString,
 * modulatedValue and modulatedValueString fields each take a setValue call. attach sends the name,
 * then the plain value with its text, then the modulated value with its text. Subclasses supply
 * each of these through the abstract getters, and the fire methods resend a group whenever it is
 * called again. detach only clears the active flag, so the last name and values stay in the
 * context.
 */
package unnamed;

/**
 * Binds a hardware control, the binding's context, to a parameter. While attached it tells the
 * control the parameter's name, values and value texts; detached, the control is inactive.
 */
public abstract class AbstractParameterBinding {
    private final BindingContext context;

    protected AbstractParameterBinding(BindingContext context) {
        this.context = context;
    }

    protected abstract boolean isSameTarget(AbstractParameterBinding binding);

    public abstract TruncatableString getBindingName();

    public abstract double getNormalizedValue();

    protected abstract double getModulatedValue();

    public abstract TruncatableString getCurrentValueString();

    protected abstract TruncatableString getModulatedValueString();

    /**
     * Leaves the active flag as it is; only setActive and detach change it.
     */
    protected void attach() {
        fireNameChanged();
        fireValueChanged();
        fireModulatedValueChanged();
    }

    protected void detach() {
        setActive(false);
    }

    protected void setActive(boolean active) {
        context.active.setValue(active);
    }

    protected void fireNameChanged() {
        context.name.setValue(getBindingName());
    }

    protected void fireValueChanged() {
        context.value.setValue(getNormalizedValue());
        context.valueString.setValue(getCurrentValueString());
    }

    protected void fireModulatedValueChanged() {
        context.modulatedValue.setValue(getModulatedValue());
        context.modulatedValueString.setValue(getModulatedValueString());
    }
}
