/*
 * Gives a colour setting field its get, set, put, assign and listener calls by forwarding each,
 * with this field's id, to the settings that settings(type) returns.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

public class ColorSetting extends SettingField {

    public ColorSetting(String name, int id, CoreDescriptor owner, ColorValue defaultValue, int flags) {
        super(name, id, owner, defaultValue, flags);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return settings(type).getColorValue(node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        // Values must be ColorValue; anything else fails the cast with ClassCastException before
        // the settings are reached.
        settings(type).setColorValue(node, getId(), (ColorValue) value);
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value) {
        settings(type).applyColorValue(node, getId(), (ColorValue) value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        // assign writes through setColorField, distinct from set's setColorValue and put's
        // applyColorValue.
        settings(type).setColorField(node, getId(), (ColorValue) value);
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).addColorListener(node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).removeColorListener(node, getId(), listener);
    }
}
