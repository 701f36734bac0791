/*
 * String setting that reads and writes through the owning type cast to ChannelSource, while its
 * listeners attach through the type's plain string listener methods. Unlike StringArraySetting it
 * supports put, mapped to applyStringValue.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

public class StringSetting extends SettingField {

    public StringSetting(String name, int id, CoreDescriptor owner, String defaultValue, Object format, int minLength, int maxLength, int flags) {
        // Only name, id, owner, default and flags reach SettingField, where the flags decide
        // isSaved.
        super(name, id, owner, defaultValue, flags);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return settings(type).getStringValue(node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        // Each write needs a String value; any other type throws ClassCastException.
        settings(type).setStringValue(node, getId(), (String) value);
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value) {
        settings(type).applyStringValue(node, getId(), (String) value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        settings(type).setStringField(node, getId(), (String) value);
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        // Listeners are added on the type itself, not through settings, so this path needs no cast
        // to ChannelSource.
        type.addStringListener(node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        type.removeStringListener(node, getId(), listener);
    }
}
