/*
 * Binds an int field id to an atom type's per-node storage. Each accessor casts the given type to
 * AtomType and forwards the node with getId(): get goes to readField, set to setField, put to
 * updateField, assign to writeField, and the listener pair to attachListener and detachListener.
 * The type must be an AtomType and values must be Integer, or a ClassCastException follows.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

public class IntFieldDescriptor extends FieldDescriptor {

    public IntFieldDescriptor(String name, int id, CoreDescriptor owner, int defaultValue, int flags, int min, int max) {
        super(name, id, owner, defaultValue);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return ((AtomType) type).readField(node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        ((AtomType) type).setField(node, getId(), (Integer) value);
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value) {
        ((AtomType) type).updateField(node, getId(), (Integer) value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        ((AtomType) type).writeField(node, getId(), (Integer) value);
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        ((AtomType) type).attachListener(node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        ((AtomType) type).detachListener(node, getId(), listener);
    }
}
