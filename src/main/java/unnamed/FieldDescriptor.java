/*
 * Describes one field of a type and leaves reads, writes and listener hooks to subclasses, which
 * reach the node through the type passed in. Each descriptor also keeps its own map of
 * string-keyed attributes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.NodeView;

/**
 * A field of a type: its name, id, declaring type and default value. A subclass reaches the value
 * through the typed accessors of the node's type.
 */
public abstract class FieldDescriptor {
    private final String name;
    private final int id;
    private final CoreDescriptor owner;
    private final Object defaultValue;
    /**
     * Starts empty; setting a key again replaces its value.
     */
    private final Map<String, Object> attributes = new HashMap<>();

    protected FieldDescriptor(String name, int id, CoreDescriptor owner, Object defaultValue) {
        this.name = name;
        this.id = id;
        this.owner = owner;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * What a view names the field by: its id.
     */
    public int getKey() {
        // Always the same value as getId.
        return id;
    }

    public CoreDescriptor getOwner() {
        return owner;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setFieldAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, Object value) {
        // Both setters write the same map, so getFieldAttribute reads a key set by either.
        setFieldAttribute(key, value);
    }

    public Object getFieldAttribute(String key) {
        // Null both for a key never set and for one set to null.
        return attributes.get(key);
    }

    /**
     * Whether a file keeps the field's value.
     */
    public boolean isSaved() {
        // Every field is saved unless a subclass overrides this.
        return true;
    }

    /**
     * type is the descriptor the caller passes, not necessarily owner; DoubleField, for one, casts
     * it to SampleRegionType.
     */
    public abstract Object get(CoreDescriptor type, NodeView node);

    public abstract void set(CoreDescriptor type, NodeView node, Object value);

    public abstract void put(CoreDescriptor type, NodeView node, Object value);

    public abstract void assign(CoreDescriptor type, NodeView node, Object value);

    public abstract void addListener(CoreDescriptor type, NodeView node, ChangeListener listener);

    public abstract void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener);
}
