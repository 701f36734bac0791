/*
 * Describes abstract atom types whose nodes are AtomNode, and adds one field, the linked atom,
 * after the inherited fields. Each generic accessor that takes a NodeView casts it to AtomNode and
 * calls the matching typed method. That method serves id 6194 through the node's linked-atom
 * members and passes every other id to the CoreDescriptor version via super. The super calls reach
 * CoreDescriptor's methods rather than the overrides below, so nothing loops back into this class.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.master.device.LinkedAtom;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

/**
 * The base of output atom types. Its one field is the linked atom (6194).
 */
public class OutputAtomBase extends CoreDescriptor {
    public static final OutputAtomBase INSTANCE = new OutputAtomBase("output_atom", 4288);
    /**
     * Static, so one field object is shared by INSTANCE and every subclass instance; null until
     * first requested.
     */
    private static AtomField linkedAtomParam = null;

    protected OutputAtomBase(String name, int id) {
        super(name, id);
    }

    @Override
    protected void collectFields(List atoms) {
        // Inherited fields are added first, so the linked atom follows them in the list.
        super.collectFields(atoms);
        addField(getLinkedAtomField(), atoms);
    }

    @Override
    public Class getInstanceClass() {
        return AtomNode.class;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    public AtomField getLinkedAtomField() {
        if (linkedAtomParam == null) {
            // Names INSTANCE as both descriptor arguments, whichever instance asks; every later
            // call returns this same object.
            linkedAtomParam = new AtomField("linked_atom", 6194, INSTANCE, INSTANCE, CacheStrength.STRONG, "linked_atom", false, 394);
        }
        return linkedAtomParam;
    }

    protected void assignNodeAtom(AtomNode node, int id, NodeView2 value) {
        if (id == 6194) {
            // assign stores into the node's field directly, while set and put below go through the
            // node's own methods; a value that is not a LinkedAtom throws ClassCastException.
            node.linkedAtom = (LinkedAtom) value;
        } else {
            super.assignAtom(node, id, value);
        }
    }

    public NodeView2 getNodeAtom(AtomNode node, int id) {
        return id == 6194 ? node.getLinkedAtom() : super.getAtom(node, id);
    }

    public void setNodeAtom(AtomNode node, int id, NodeView2 value) {
        if (id == 6194) {
            node.setLinkedAtom((LinkedAtom) value);
        } else {
            super.setAtom(node, id, value);
        }
    }

    public void putNodeAtom(AtomNode node, int id, NodeView2 value) {
        if (id == 6194) {
            node.putLinkedAtom((LinkedAtom) value);
        } else {
            super.putAtom(node, id, value);
        }
    }

    protected void addNodeAtomListener(AtomNode node, int id, ChangeListener listener) {
        if (id == 6194) {
            node.addLinkedAtomListener(listener);
        } else {
            super.addAtomListener(node, id, listener);
        }
    }

    protected void removeNodeAtomListener(AtomNode node, int id, ChangeListener listener) {
        if (id == 6194) {
            node.removeLinkedAtomListener(listener);
        } else {
            super.removeAtomListener(node, id, listener);
        }
    }

    /**
     * Each override below only casts to AtomNode, so a node of another class throws
     * ClassCastException before any id is checked.
     */
    @Override
    protected void assignAtom(NodeView node, int id, NodeView2 value) {
        assignNodeAtom((AtomNode) node, id, value);
    }

    @Override
    public NodeView2 getAtom(NodeView node, int id) {
        return getNodeAtom((AtomNode) node, id);
    }

    @Override
    public void setAtom(NodeView node, int id, NodeView2 value) {
        setNodeAtom((AtomNode) node, id, value);
    }

    @Override
    public void putAtom(NodeView node, int id, NodeView2 value) {
        putNodeAtom((AtomNode) node, id, value);
    }

    @Override
    protected void addAtomListener(NodeView node, int id, ChangeListener listener) {
        addNodeAtomListener((AtomNode) node, id, listener);
    }

    @Override
    protected void removeAtomListener(NodeView node, int id, ChangeListener listener) {
        removeNodeAtomListener((AtomNode) node, id, listener);
    }
}
