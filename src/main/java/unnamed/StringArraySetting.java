/*
 * String-array setting that forwards read, set, assign and listener calls to the owning type's
 * string-array channel accessors, keyed by this field's id. put is not overridden, so it still
 * throws from SettingField.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * An array of strings, empty to start with. It is read, set, assigned and observed; it has no put.
 */
public class StringArraySetting extends SettingField {

    public StringArraySetting(String name, int id, CoreDescriptor owner, int flags) {
        // The default is a new zero-length array for each setting built.
        super(name, id, owner, new String[0], flags);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return settings(type).getStringArrayValue(node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        // The value must be a String array; any other type throws ClassCastException, while null
        // passes the cast.
        settings(type).setStringArrayValue(node, getId(), (String[]) value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        // assign goes to the field-level setter and set to the value-level one; both take the same
        // array.
        settings(type).setStringArrayField(node, getId(), (String[]) value);
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).addStringArrayListener(node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).removeStringArrayListener(node, getId(), listener);
    }
}
