/*
 * Singleton type descriptor for constant integer values: it names the type, creates
 * ConstantIntegerValue objects and adds one integer field whose descriptor is built lazily and
 * shared. Field access by id is routed through typed methods. Id 720, the id the descriptor is
 * created with, goes straight to the value object, and other ids fall to the base class. The
 * ModelObject and NodeView2 overrides cast to ConstantIntegerValue and forward to the typed
 * methods, so other objects raise ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NodeView2;
import java.util.List;

public class ConstantAtom extends AtomType {
    static final boolean $assertionsDisabled = !ConstantAtom.class.desiredAssertionStatus();
    /**
     * Shared instance built with the private constructor; the protected constructor lets
     * subclasses supply their own name and id.
     */
    public static final ConstantAtom INSTANCE = new ConstantAtom();
    /**
     * Static, so every ConstantAtom, subclasses included, shares one descriptor; it stays null
     * until getConstantDescriptor first runs.
     */
    private static IntFieldDescriptor constantDescriptor = null;

    private ConstantAtom() {
        super("constant_integer_value_atom", 298);
    }

    protected ConstantAtom(String name, int id) {
        super(name, id);
    }

    @Override
    public void populate() {
        populate(AtomType.DEFAULT_FIELDS);
    }

    /**
     * The base fields are added first and the constant field after them, so the constant follows
     * the defaults in the list.
     */
    @Override
    protected void populate(final List list) {
        super.populate(list);
        addField(this.getConstantDescriptor(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getValueType() {
        return ConstantIntegerValue.class;
    }

    /**
     * Returns a new value on each call and backs instantiate. getInstance instead returns the
     * shared default from ConstantIntegerValue and backs getDefaultInstance.
     */
    protected ConstantIntegerValue createValue() {
        return new ConstantIntegerValue();
    }

    @Override
    public boolean isStatic() {
        return true;
    }

    public ConstantIntegerValue getInstance() {
        return ConstantIntegerValue.defaultInstance();
    }

    @Override
    public boolean isDeleted() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "constant";
    }

    public IntFieldDescriptor getConstantDescriptor() {
        // Created on first request with id 720, bound to INSTANCE and allowing the full int range;
        // later calls return the same object.
        if (ConstantAtom.constantDescriptor == null) {
            ConstantAtom.constantDescriptor = new IntFieldDescriptor("constant_value", 720, ConstantAtom.INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        if (!$assertionsDisabled && !ModelAssert.check(ConstantAtom.constantDescriptor != null)) {
            throw new AssertionError();
        }
        return ConstantAtom.constantDescriptor;
    }

    /**
     * Assigns the value field directly rather than calling setValue; setValue and updateValue
     * below go through the value's own methods instead. The assertions require a non-null value
     * and a non-zero id while assertions are enabled.
     */
    protected void writeInt(final ConstantIntegerValue constant, final int id, final int value) {
        if (!$assertionsDisabled && !ModelAssert.check(constant != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !ModelAssert.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 720: {
                constant.value = value;
                break;
            }
            default: {
                super.writeInt(constant, id, value);
                break;
            }
        }
    }
    
    public int readInt(final ConstantIntegerValue constant, final int id) {
        if (!$assertionsDisabled && !ModelAssert.check(constant != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !ModelAssert.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 720: {
                return constant.getValue();
            }
            // Besides 720, id 14 is answered from getBaseValue; every other id is read by the base
            // class.
            case 14: {
                return constant.getBaseValue();
            }
            default: {
                return super.readInt(constant, id);
            }
        }
    }

    public void setValue(final ConstantIntegerValue constant, final int id, final int value) {
        if (!$assertionsDisabled && !ModelAssert.check(constant != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !ModelAssert.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 720: {
                constant.setValue(value);
                break;
            }
            default: {
                // This is the base class's setField, not the override in this class, so an unknown
                // id does not loop back into setValue. The super calls in updateValue, addListener
                // and removeListener work the same way.
                super.setField(constant, id, value);
                break;
            }
        }
    }

    public void updateValue(final ConstantIntegerValue constant, final int id, final int value) {
        if (!$assertionsDisabled && !ModelAssert.check(constant != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !ModelAssert.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 720: {
                constant.updateValue(value);
                break;
            }
            default: {
                super.updateField(constant, id, value);
                break;
            }
        }
    }

    public void addListener(final ConstantIntegerValue constant, final int id, final ChangeListener changeListener) {
        if (!$assertionsDisabled && !ModelAssert.check(constant != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !ModelAssert.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 720: {
                // Listeners for id 720 attach to the value object itself; other ids use the base
                // class's attachListener.
                constant.addListener(changeListener);
                break;
            }
            default: {
                super.attachListener(constant, id, changeListener);
                break;
            }
        }
    }

    public void removeListener(final ConstantIntegerValue constant, final int id, final ChangeListener changeListener) {
        if (!$assertionsDisabled && !ModelAssert.check(constant != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !ModelAssert.check(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 720: {
                constant.removeListener(changeListener);
                break;
            }
            default: {
                super.detachListener(constant, id, changeListener);
                break;
            }
        }
    }

    @Override
    protected void writeInt(final NodeView2 node, final int id, final int value) {
        writeInt((ConstantIntegerValue) node, id, value);
    }

    @Override
    public int readInt(final NodeView2 node, final int id) {
        return readInt((ConstantIntegerValue) node, id);
    }

    @Override
    public NodeView2 getDefaultInstance() {
        return getInstance();
    }

    @Override
    public void detachListener(final ModelObject object, final int id, final ChangeListener changeListener) {
        removeListener((ConstantIntegerValue) object, id, changeListener);
    }

    @Override
    public void attachListener(final ModelObject object, final int id, final ChangeListener changeListener) {
        addListener((ConstantIntegerValue) object, id, changeListener);
    }

    @Override
    public void updateField(final ModelObject object, final int id, final int value) {
        updateValue((ConstantIntegerValue) object, id, value);
    }

    @Override
    public void setField(final ModelObject object, final int id, final int value) {
        setValue((ConstantIntegerValue) object, id, value);
    }

    @Override
    protected void writeField(final ModelObject object, final int id, final int value) {
        writeInt((ConstantIntegerValue) object, id, value);
    }

    @Override
    public int readField(final ModelObject object, final int id) {
        return readInt((ConstantIntegerValue) object, id);
    }

    @Override
    protected NodeView2 instantiate() {
        return createValue();
    }
}
