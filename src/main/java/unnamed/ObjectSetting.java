/*
 * A setting field whose value is an object. Every operation looks up the settings for the given
 * descriptor with settings(type) and addresses the value there by this field's id, so the
 * descriptor passed in decides where the value is stored.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

public class ObjectSetting extends SettingField {

    public ObjectSetting(String name, int id, CoreDescriptor owner, int flags) {
        super(name, id, owner, null, flags);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return settings(type).getObjectValue(node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        settings(type).setObjectValue(node, getId(), value);
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value) {
        // set, put and assign call three different settings methods, and the difference between
        // them lies in those methods, not here.
        settings(type).applyObjectValue(node, getId(), value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        settings(type).setObjectField(node, getId(), value);
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).addObjectListener(node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).removeObjectListener(node, getId(), listener);
    }
}
