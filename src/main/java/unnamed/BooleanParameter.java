/*
 * Field descriptor for boolean widget properties. Each operation casts the type to
 * WidgetDescriptor and the node to WidgetState, then forwards to the matching boolean-property
 * method with this field's id.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * A boolean property of a widget state. A null default leaves the state's own starting value.
 */
public class BooleanParameter extends FieldDescriptor {

    public BooleanParameter(String name, int id, CoreDescriptor owner, Boolean defaultValue, int flags) {
        super(name, id, owner, defaultValue);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        // A type or node of another class fails the cast with ClassCastException.
        return ((WidgetDescriptor) type).readBooleanProperty((WidgetState) node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        ((WidgetDescriptor) type).writeBooleanProperty((WidgetState) node, getId(), (Boolean) value);
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value) {
        ((WidgetDescriptor) type).putBooleanProperty((WidgetState) node, getId(), (Boolean) value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        // assign skips null instead of passing it on. set and put pass the cast value through as
        // it is, null included.
        if (value != null) {
            ((WidgetDescriptor) type).applyBooleanProperty((WidgetState) node, getId(), (Boolean) value);
        }
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        ((WidgetDescriptor) type).addBooleanPropertyListener((WidgetState) node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        ((WidgetDescriptor) type).removeBooleanPropertyListener((WidgetState) node, getId(), listener);
    }
}
