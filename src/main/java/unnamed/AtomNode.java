/*
 * Keeps one linked-atom reference and routes every change through changeField under field id 6194,
 * the id that listeners also register with.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.LinkedAtom;
import com.drarovan.ramona.core.NodeView2;

/**
 * A node of an output atom type: it may be linked to another atom (field 6194).
 */
public class AtomNode extends NodeView2 {
    LinkedAtom linkedAtom;

    public LinkedAtom getLinkedAtom() {
        return linkedAtom;
    }

    public void setLinkedAtom(LinkedAtomView value) {
        // Casts the view to LinkedAtom, which throws ClassCastException for any other view; it
        // differs from put only in the true flag passed to changeField.
        changeField(6194, linkedAtom, (LinkedAtom) value, v -> linkedAtom = v, true);
    }

    public void putLinkedAtom(LinkedAtom value) {
        changeField(6194, linkedAtom, value, v -> linkedAtom = v, false);
    }

    public void addLinkedAtomListener(ChangeListener listener) {
        addFieldListener(6194, listener);
    }

    public void removeLinkedAtomListener(ChangeListener listener) {
        removeFieldListener(6194, listener);
    }
}
