/*
 * Singleton element type for IoBusSelector values, named "routing", that keeps only the default
 * element fields. The private constructor builds INSTANCE with this type's name and id, and the
 * protected one lets subclasses pass their own.
 */
package unnamed;

import java.util.List;

public class RoutingAtom extends ElementType
{
    public static final RoutingAtom INSTANCE;
    
    static {
        INSTANCE = new RoutingAtom();
    }
    
    private RoutingAtom() {
        super("io_bus_selector", 575);
    }
    
    protected RoutingAtom(final String name, final int id) {
        super(name, id);
    }
    
    @Override
    public void populate() {
        populate(ElementType.DEFAULT_FIELDS);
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
        return IoBusSelector.class;
    }
    
    @Override
    public String getTypeName() {
        return "routing";
    }
}
