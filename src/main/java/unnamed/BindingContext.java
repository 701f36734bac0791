/*
 * Connects the script-facing HardwareControl to parameter bindings. setBinding wraps the parameter
 * and range in a RangedBindingTarget and queues the swap through exec. Six ValueObjects hold what
 * is reported: bound state, name, value, modulated value and their display strings. The
 * add...Observer methods subscribe script callbacks to those ValueObjects, and text callbacks
 * receive the string cut to the length they asked for.
 */
package unnamed;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.HardwareControl;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.values.ValueObject;

/**
 * A hardware control of a controller: it holds one binding at a time and hands what the binding
 * reports on to the script.
 */
public class BindingContext extends ControlSurfaceObject implements HardwareControl {
    /**
     * All six ValueObjects are owned by this object and start at false, an empty TruncatableString
     * or 0.0.
     */
    final ValueObject<Boolean> active = new ValueObject<>(this, false);
    final ValueObject<TruncatableString> name = new ValueObject<>(this, TruncatableString.of(""));
    final ValueObject<Double> value = new ValueObject<>(this, 0.0);
    final ValueObject<TruncatableString> valueString = new ValueObject<>(this, TruncatableString.of(""));
    final ValueObject<Double> modulatedValue = new ValueObject<>(this, 0.0);
    final ValueObject<TruncatableString> modulatedValueString = new ValueObject<>(this, TruncatableString.of(""));
    private AbstractParameterBinding binding;

    public BindingContext(ControlSurfaceObject parentObject) {
        super(parentObject, "hardware_control");
    }

    /**
     * Makes the inherited verify public and returns its result unchanged.
     */
    public boolean check(boolean condition) {
        return verify(condition);
    }

    @Override
    public void setBinding(Parameter parameter, double rangeStart, double rangeEnd) {
        // The target is built on the calling thread, and only the binding swap is queued through
        // exec.
        final RangedBindingTarget target = new RangedBindingTarget(parameter, rangeStart, rangeEnd);
        exec(() -> bind(new ControlSurfaceParameterBinding(this, target)));
    }

    /**
     * Replaces the binding, unless the new one has the same target. Document thread.
     */
    void bind(AbstractParameterBinding newBinding) {
        // The class check runs first, so isSameTarget only compares bindings of one kind.
        // Rebinding to the same target keeps the current binding attached, with no detach and no
        // attach.
        if (binding != null && binding.getClass() == newBinding.getClass() && binding.isSameTarget(newBinding)) {
            return;
        }
        if (binding != null) {
            // The old binding detaches before the new one attaches, so at most one binding is
            // attached at a time.
            binding.detach();
        }
        binding = newBinding;
        binding.attach();
    }

    @Override
    public void addIsBoundObserver(BooleanValueChangedCallback callback) {
        active.addValueObserver(callback::valueChanged);
    }

    @Override
    public void addNameObserver(int maxChars, StringValueChangedCallback callback) {
        // Each observer truncates on its own, so two observers with different maxChars get
        // different lengths from the one stored string.
        name.addValueObserver(text -> callback.valueChanged(text.truncate(maxChars)));
    }

    @Override
    public void addValueObserver(DoubleValueChangedCallback callback) {
        value.addValueObserver(callback::valueChanged);
    }

    @Override
    public void addModulatedValueObserver(DoubleValueChangedCallback callback) {
        modulatedValue.addValueObserver(callback::valueChanged);
    }

    @Override
    public void addValueDisplayObserver(int maxChars, StringValueChangedCallback callback) {
        valueString.addValueObserver(text -> callback.valueChanged(text.truncate(maxChars)));
    }

    @Override
    public void addModulatedValueDisplayObserver(int maxChars, StringValueChangedCallback callback) {
        modulatedValueString.addValueObserver(text -> callback.valueChanged(text.truncate(maxChars)));
    }
}
