/*
 * Gives a double field of a sample region its reads, writes and listener hooks by casting the type
 * given to each call to SampleRegionType and passing this field's id with the node. A type of any
 * other class fails with ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * A double field of a sample region.
 */
public class DoubleField extends FieldDescriptor
{

    /**
     * The double default is boxed and stored as the field's default value.
     */
    public DoubleField(String name, int id, CoreDescriptor owner, double defaultValue)
    {
        super(name, id, owner, defaultValue);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node)
    {
        return ((SampleRegionType) type).getDouble(node, getId());
    }

    /**
     * A value that is not a Double fails the cast with ClassCastException before the type is
     * reached, and the same holds for put and assign.
     */
    @Override
    public void set(CoreDescriptor type, NodeView node, Object value)
    {
        ((SampleRegionType) type).setDouble(node, getId(), (Double) value);
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value)
    {
        ((SampleRegionType) type).putDouble(node, getId(), (Double) value);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value)
    {
        ((SampleRegionType) type).assignDouble(node, getId(), (Double) value);
    }

    /**
     * Listeners are registered with the type for this node and field id, not on this descriptor.
     */
    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener)
    {
        ((SampleRegionType) type).addDoubleListener(node, getId(), listener);
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener)
    {
        ((SampleRegionType) type).removeDoubleListener(node, getId(), listener);
    }
}
