/*
 * Plain string field whose six accessors forward to the owning type's string methods using this
 * field's id. Of the constructor's arguments, only name, id, owner and default reach the base
 * class.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

public class StringField extends FieldDescriptor {

    public StringField(String name, int id, CoreDescriptor owner, String defaultValue, Object format, int minLength, int maxLength, int flags) {
        super(name, id, owner, defaultValue);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return type.getString(node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        // Casts the value to String; null passes, any other type throws ClassCastException.
        type.setString(node, getId(), (String) value);
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value) {
        // put and assign call the type's separate putString and assignString, so the three writes
        // stay distinct paths.
        type.putString(node, getId(), (String) value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        type.assignString(node, getId(), (String) value);
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        type.addStringListener(node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        type.removeStringListener(node, getId(), listener);
    }
}
