/*
 * Binds a bindable parameter to a binding and reports the parameter's name, value strings and
 * values rescaled into 0..1 over an optional target range. attach registers listeners that forward
 * the parameter's value and modulated-value changes. For proxy parameters it also follows the
 * proxy's target, which switches the binding's activity. detach removes those listeners, so the
 * two calls must alternate.
 */
package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;

class ControlSurfaceParameterBinding extends AbstractParameterBinding {
    final BindingContext context;

    private final BindingTarget target;

    private final BindableParameter parameter;

    private ChangeListener targetValueListener;

    private Runnable valueListener;

    private Runnable modulatedValueListener;

    public ControlSurfaceParameterBinding(BindingContext context, BindingTarget target) {
        super(context);
        this.context = context;
        this.target = target;
        // The target's bindable is cast here, so a target holding anything other than a
        // BindableParameter fails at construction.
        parameter = (BindableParameter) target.getBindable();
    }

    @Override
    protected boolean isSameTarget(AbstractParameterBinding binding) {
        // Compares targets by identity, not equality, and the cast means the other binding must be
        // of this class.
        ControlSurfaceParameterBinding other = (ControlSurfaceParameterBinding) binding;
        return target == other.target;
    }

    @Override
    protected void attach() {
        super.attach();
        // A proxy is active only while it has a target, and each change of its target value
        // re-sends name and values through refreshState; a plain parameter is active from the
        // start.
        if (parameter instanceof ControlSurfaceProxy proxy) {
            targetValueListener = newValue -> refreshState();
            proxy.getTargetValue().addListener(targetValueListener);
            refreshState();
        } else {
            setActive(true);
        }

        // Guards against a second attach without a detach in between, which would register a
        // second pair of value listeners.
        assert context.check(valueListener == null);
        valueListener = this::fireValueChanged;
        parameter.addCurrentNormalizedValueChangedListener(valueListener);
        modulatedValueListener = this::fireModulatedValueChanged;
        parameter.addCurrentNormalizedModulatedValueChangedListener(modulatedValueListener);
    }

    private void refreshState() {
        setActive(((ControlSurfaceProxy) parameter).hasTarget());
        fireNameChanged();
        fireValueChanged();
        fireModulatedValueChanged();
    }

    @Override
    protected void detach() {
        super.detach();

        // Only proxy parameters set targetValueListener, so the null check tells which branch
        // attach took.
        if (targetValueListener != null) {
            ((ControlSurfaceProxy) parameter).getTargetValue().removeListener(targetValueListener);
            targetValueListener = null;
        }

        // detach must follow an attach; the same listener instances are passed back so each
        // removal matches its addition.
        assert context.check(valueListener != null);
        parameter.removeCurrentNormalizedValueChangedListener(valueListener);
        valueListener = null;
        parameter.removeCurrentNormalizedModulatedValueChangedListener(modulatedValueListener);
        modulatedValueListener = null;
    }

    @Override
    public TruncatableString getBindingName() {
        return parameter.getHardwareBindingTargetName();
    }

    @Override
    public double getNormalizedValue() {
        return normalize(parameter.getCurrentNormalizedValue());
    }

    @Override
    protected double getModulatedValue() {
        return normalize(parameter.getCurrentNormalizedModulatedValue());
    }

    /**
     * With range start 0.2 and end 0.6, value 0.4 gives (0.4 - 0.2) / 0.4 = 0.5. A reversed range
     * is measured from its lower bound, so value 0.5 with start 0.6 and end 0.2 gives 0.75.
     * Results outside the range are clamped to 0 or 1.
     */
    private double normalize(double value) {
        double start = 0.0D;
        double end = 1.0D;
        if (this.target instanceof RangedBindingTarget) {
            RangedBindingTarget rangedTarget = (RangedBindingTarget) this.target;
            start = rangedTarget.getRangeStart();
            end = rangedTarget.getRangeEnd();
        }
        if (start < end)
            return MathUtil.clamp((value - start) / (end - start), 0.0D, 1.0D);
        return MathUtil.clamp((value - end) / (start - end), 0.0D, 1.0D);
    }

    @Override
    public TruncatableString getCurrentValueString() {
        return parameter.createTruncatableStringForCurrentValue();
    }

    @Override
    protected TruncatableString getModulatedValueString() {
        return parameter.createTruncatableStringForCurrentModulatedValue();
    }
}
