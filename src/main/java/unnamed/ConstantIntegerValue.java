/*
 * Holds one int whose every change goes through changeField under the same field key, so listeners
 * added here hear them.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * An atom that outputs a constant int.
 */
public class ConstantIntegerValue extends NodeView2 {
    /**
     * One shared default instance, whose value starts at 0.
     */
    private static final ConstantIntegerValue DEFAULT = new ConstantIntegerValue();

    int value;

    public static ConstantIntegerValue defaultInstance() {
        return DEFAULT;
    }

    public int getValue() {
        return value;
    }

    public int getBaseValue() {
        return value;
    }

    public void setValue(int value) {
        // setValue and updateValue differ only in the final flag passed to changeField.
        changeField(720, this.value, value, v -> this.value = v, true);
    }

    public void updateValue(int value) {
        changeField(720, this.value, value, v -> this.value = v, false);
    }

    public void addListener(ChangeListener listener) {
        addFieldListener(720, listener);
    }

    public void removeListener(ChangeListener listener) {
        removeFieldListener(720, listener);
    }
}
