/*
 * Singleton type descriptor for impulse values. It adds no fields beyond the base defaults,
 * reports itself as static and never deleted, and names its type "event". getDefaultInstance
 * returns the shared default impulse from ImpulseValue, while instantiate builds a new
 * ImpulseValue on each call. The constructor is private, so INSTANCE, built in the static
 * initializer, is the only instance created here.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView2;
import java.util.List;

public class ImpulseAtom extends AtomType
{
    public static final ImpulseAtom INSTANCE;
    
    static {
        INSTANCE = new ImpulseAtom();
    }
    
    private ImpulseAtom() {
        super("impulse_atom", 355);
    }
    
    @Override
    public void populate() {
        populate(AtomType.DEFAULT_FIELDS);
    }
    
    @Override
    protected void populate(final List list) {
        super.populate(list);
    }
    
    @Override
    public void reset() {
        super.reset();
    }
    
    @Override
    public Class getValueType() {
        return ImpulseValue.class;
    }
    
    protected ImpulseValue createValue() {
        return new ImpulseValue();
    }
    
    @Override
    public boolean isStatic() {
        return true;
    }
    
    public ImpulseValue getDefaultImpulse() {
        return ImpulseValue.defaultInstance();
    }
    
    @Override
    public boolean isDeleted() {
        return false;
    }
    
    @Override
    public String getTypeName() {
        return "event";
    }
    
    @Override
    public NodeView2 getDefaultInstance() {
        return getDefaultImpulse();
    }
    
    @Override
    protected NodeView2 instantiate() {
        return createValue();
    }
}
