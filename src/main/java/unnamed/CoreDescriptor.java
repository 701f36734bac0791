/*
 * Describes one node type and makes nodes of it. setUpType runs defineType at most once, and
 * newNode calls it first, so a type's fields are collected on first use at the latest. The generic
 * field methods look the id up in this descriptor's own field map and delegate to that
 * FieldDescriptor, which does the storing, notifying and undo work. The typed String and atom
 * methods throw unless a subclass overrides them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

/**
 * The one base of every type descriptor: a name and id to register under, a parent type, fields
 * by id and the nodes made from it. A type is set up once, by MasterRegistry, through setUp,
 * collectFields and finishSetUp; the other descriptor bases map their own steps onto defineType.
 * Field values are read and written through the typed accessors, which a subtype overrides for its
 * own field ids and hands every other id to super; an id nobody knows throws.
 */
public abstract class CoreDescriptor {
    private final String registryName;
    private final int registryId;
    private CoreDescriptor parent;
    private final Map<Integer, FieldDescriptor> fields = new LinkedHashMap<>();
    private final Map<String, Object> attributes = new HashMap<>();
    /**
     * Becomes true when setup starts and never goes back to false, so the setup steps run at most
     * once per descriptor.
     */
    private boolean setUpDone;

    protected CoreDescriptor(String name, int id) {
        this.registryName = name;
        this.registryId = id;
    }

    public final String getRegistryName() {
        return registryName;
    }

    public final int getRegistryId() {
        return registryId;
    }

    public final void setUpType() {
        if (!setUpDone) {
            // Set before defineType runs, so a setup step that calls setUpType again returns at
            // once instead of recursing.
            setUpDone = true;
            defineType();
        }
    }

    /**
     * Calls collectFields with an empty list, so the base adds no fields itself; a subclass
     * overrides collectFields or defineType to contribute them.
     */
    protected void defineType() {
        setUp();
        collectFields(new ArrayList());
        finishSetUp();
    }

    public void setUp() {
    }

    /**
     * Adds the fields in the list, which are the ones the type starts from.
     */
    protected void collectFields(List fields) {
        // Each element is cast to FieldDescriptor, so any other element throws ClassCastException;
        // the whole list goes to addField so an override can see the rest.
        for (Object field : fields) {
            addField((FieldDescriptor) field, fields);
        }
    }

    public void finishSetUp() {
    }

    protected void addField(FieldDescriptor field, List fields) {
        // Keyed by the field's own id: a later field with that id replaces the earlier value but
        // keeps the earlier position in iteration order.
        this.fields.put(field.getId(), field);
    }

    public void inheritFrom(CoreDescriptor parent) {
        this.parent = parent;
    }

    public CoreDescriptor getParentType() {
        return parent;
    }

    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public Object getAttribute(String key) {
        return attributes.get(key);
    }

    public FieldDescriptor getField(int id) {
        return fields.get(id);
    }

    public Collection<FieldDescriptor> getFields() {
        // A read-only live view: fields added later appear in it, in the order they were added.
        return Collections.unmodifiableCollection(fields.values());
    }

    public Class getInstanceClass() {
        // Null unless overridden, so newInstance fails with NullPointerException for a type that
        // does not name its node class.
        return null;
    }

    public String getCategory() {
        return null;
    }

    public boolean isAbstract() {
        return false;
    }

    public boolean hasDefaultValue() {
        return false;
    }

    public NodeView2 getDefaultValue() {
        return null;
    }

    protected NodeView2 createNode() {
        return newInstance();
    }

    protected NodeView2 newInstance() {
        try {
            var constructor = getInstanceClass().getDeclaredConstructor();
            // setAccessible lets a private or protected no-argument constructor be used; a class
            // without one throws NoSuchMethodException, which is wrapped below.
            constructor.setAccessible(true);
            return (NodeView2) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown by the constructor itself,
            // becomes an unchecked IllegalStateException naming the type.
            throw new IllegalStateException("cannot create a " + registryName, e);
        }
    }

    /**
     * A new node of this type with every field at its default, assigned without events.
     */
    public NodeView2 newNode() {
        setUpType();
        final NodeView2 node = createNode();
        node.setType(this);
        for (FieldDescriptor field : fields.values()) {
            // Uses assign rather than set or put, so a new node fires no change events and records
            // no undo step.
            field.assign(this, node, field.getDefaultValue());
        }
        return node;
    }

    public Object getFieldValue(NodeView node, int id) {
        // Only this descriptor's own fields are searched and the parent type is never consulted,
        // so an inherited field must be added here to be reachable.
        return requireField(id).get(this, node);
    }

    /**
     * Stores, notifies the field's listeners and records an undo step.
     */
    public void setFieldValue(NodeView node, int id, Object value) {
        requireField(id).set(this, node, value);
    }

    /**
     * Stores and notifies without an undo step.
     */
    public void putFieldValue(NodeView node, int id, Object value) {
        requireField(id).put(this, node, value);
    }

    /**
     * Stores without events, as loading does.
     */
    public void assignFieldValue(NodeView node, int id, Object value) {
        requireField(id).assign(this, node, value);
    }

    public void addFieldListener(NodeView node, int id, ChangeListener listener) {
        requireField(id).addListener(this, node, listener);
    }

    public void removeFieldListener(NodeView node, int id, ChangeListener listener) {
        requireField(id).removeListener(this, node, listener);
    }

    private FieldDescriptor requireField(int id) {
        final FieldDescriptor field = fields.get(id);
        if (field == null) {
            throw unknownField(id);
        }
        return field;
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw unknownField(id) and
     * subclasses reuse the same message.
     */
    protected IllegalArgumentException unknownField(int id) {
        return new IllegalArgumentException(registryName + " has no field " + id);
    }

    protected void assignString(NodeView node, int id, String value) {
        // Base case of every typed accessor: reached only for ids no subclass handled, so each of
        // these methods throws.
        throw unknownField(id);
    }

    public String getString(NodeView node, int id) {
        throw unknownField(id);
    }

    public void setString(NodeView node, int id, String value) {
        throw unknownField(id);
    }

    public void putString(NodeView node, int id, String value) {
        throw unknownField(id);
    }

    public void addStringListener(NodeView node, int id, ChangeListener listener) {
        throw unknownField(id);
    }

    public void removeStringListener(NodeView node, int id, ChangeListener listener) {
        throw unknownField(id);
    }

    protected void assignAtom(NodeView node, int id, NodeView2 value) {
        throw unknownField(id);
    }

    public NodeView2 getAtom(NodeView node, int id) {
        throw unknownField(id);
    }

    public void setAtom(NodeView node, int id, NodeView2 value) {
        throw unknownField(id);
    }

    public void putAtom(NodeView node, int id, NodeView2 value) {
        throw unknownField(id);
    }

    protected void addAtomListener(NodeView node, int id, ChangeListener listener) {
        throw unknownField(id);
    }

    protected void removeAtomListener(NodeView node, int id, ChangeListener listener) {
        throw unknownField(id);
    }
}
