/*
 * Base for setting descriptors: every accessor throws UnsupportedOperationException naming the
 * setting and the operation, so a subclass overrides only those its type supports and the rest
 * fail at once. The flags are kept only to answer isSaved, and settings casts the owning type to
 * the ChannelSource whose accessors subclasses call.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * A setting of a channel type, reached through the type's settings accessors. A kind answers the
 * accessors its type offers; the others are refused.
 */
public abstract class SettingField extends FieldDescriptor {
    private final int flags;

    protected SettingField(String name, int id, CoreDescriptor owner, Object defaultValue, int flags) {
        super(name, id, owner, defaultValue);
        this.flags = flags;
    }

    /**
     * Flag 1 marks a live setting (the ports found, the run state, the driver definition), which
     * a file does not keep.
     */
    @Override
    public boolean isSaved() {
        // Bit 0 clear means saved: flags 0 or 2 are saved, flags 1 or 3 are not.
        return (flags & 1) == 0;
    }

    protected static ChannelSource settings(CoreDescriptor type) {
        // Throws ClassCastException when the type is not a ChannelSource.
        return (ChannelSource) type;
    }

    protected UnsupportedOperationException unsupported(String operation) {
        // The message joins the setting's name and the operation, e.g. "x cannot be read" for a
        // setting named x.
        return new UnsupportedOperationException(getName() + " cannot be " + operation);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        // Reached only when a subclass leaves get as it is.
        throw unsupported("read");
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        throw unsupported("set");
    }

    @Override
    public void put(CoreDescriptor type, NodeView node, Object value) {
        throw unsupported("put");
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        throw unsupported("assigned");
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        throw unsupported("observed");
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        throw unsupported("observed");
    }
}
