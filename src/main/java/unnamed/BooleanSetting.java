/*
 * Boolean field descriptor for channel settings. Each operation goes through settings(type) to the
 * boolean accessor of the same kind: get to getBooleanValue, set to setBooleanValue, put to
 * applyBooleanValue, assign to setBooleanField, and the listener methods to their boolean
 * counterparts.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

public class BooleanSetting extends SettingField implements BooleanValue {

    /**
     * The flags go to the superclass, and the default is a primitive, so it can never be null.
     */
    public BooleanSetting(String name, int id, CoreDescriptor owner, boolean defaultValue, int flags) {
        super(name, id, owner, defaultValue, flags);
    }

    /**
     * The value of a setting held outside a settings node; one on a node is read through its type.
     */
    @Override
    public boolean getBoolValue() {
        // Always throws whatever unsupported builds; a value can be read only through get, with a
        // type and a node.
        throw unsupported("read without its node");
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return settings(type).getBooleanValue(node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        settings(type).setBooleanValue(node, getId(), (Boolean) value);
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value) {
        settings(type).applyBooleanValue(node, getId(), (Boolean) value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        settings(type).setBooleanField(node, getId(), (Boolean) value);
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).addBooleanListener(node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).removeBooleanListener(node, getId(), listener);
    }
}
