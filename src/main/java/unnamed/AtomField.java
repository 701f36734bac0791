/*
 * Reads, writes and watches one node-valued field by delegating every call to the given
 * CoreDescriptor's atom methods, passing this field's id. The owner goes to the superclass, and
 * the target type is only stored for getTargetType.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

/**
 * A field that holds a node of the target type.
 */
public class AtomField extends FieldDescriptor {
    private final CoreDescriptor targetType;

    public AtomField(String name, int id, CoreDescriptor owner, CoreDescriptor targetType, CacheStrength strength, String key, boolean owned, int flags) {
        super(name, id, owner, null);
        this.targetType = targetType;
    }

    public CoreDescriptor getTargetType() {
        return targetType;
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return type.getAtom(node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        // The value is cast to NodeView2, so any other object throws ClassCastException. set, put
        // and assign differ only in which descriptor method receives the value.
        type.setAtom(node, getId(), (NodeView2) value);
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value) {
        type.putAtom(node, getId(), (NodeView2) value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        type.assignAtom(node, getId(), (NodeView2) value);
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        // Listeners are registered on the node's field by id, so removeListener must be given the
        // same node and listener.
        type.addAtomListener(node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        type.removeAtomListener(node, getId(), listener);
    }
}
