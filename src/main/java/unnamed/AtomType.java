/*
 * A base for element types whose int fields subclasses read and write by id. At this level every
 * field id is rejected with unknownField, so each subclass overrides these methods for its own
 * ids. newInstance and getDefaultValue forward to the abstract instantiate and getDefaultInstance.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NodeView2;

/**
 * Element types whose nodes hold int fields, read and written by id. A static type shares one
 * default instance.
 */
public abstract class AtomType extends ElementType {

    protected AtomType(String name, int id) {
        super(name, id);
    }

    public boolean isStatic() {
        return false;
    }

    public boolean isDeleted() {
        return false;
    }

    public abstract NodeView2 getDefaultInstance();

    protected abstract NodeView2 instantiate();

    @Override
    protected NodeView2 newInstance() {
        return instantiate();
    }

    @Override
    public NodeView2 getDefaultValue() {
        return getDefaultInstance();
    }

    protected void writeInt(NodeView2 node, int id, int value) {
        throw unknownField(id);
    }

    public int readInt(NodeView2 node, int id) {
        throw unknownField(id);
    }

    /**
     * Casts to NodeView2 first, so a model object of another kind throws ClassCastException before
     * writeInt is reached.
     */
    protected void writeField(ModelObject object, int id, int value) {
        writeInt((NodeView2) object, id, value);
    }

    public int readField(ModelObject object, int id) {
        return readInt((NodeView2) object, id);
    }

    public void setField(ModelObject object, int id, int value) {
        throw unknownField(id);
    }

    public void updateField(ModelObject object, int id, int value) {
        throw unknownField(id);
    }

    public void attachListener(ModelObject object, int id, ChangeListener listener) {
        throw unknownField(id);
    }

    public void detachListener(ModelObject object, int id, ChangeListener listener) {
        throw unknownField(id);
    }
}
