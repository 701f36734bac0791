/*
 * Keeps a node's type, its owning document, and a map of listener sets by field id that is built
 * only when needed. changeField is the central setter path: it ignores unchanged values, stores
 * through a callback, records an inverse undo step when asked, and then fires the listeners.
 * recordFieldChange serves setters that go through the type, and copyOf makes detached clones for
 * ObjectRegistry.
 */
package com.drarovan.ramona.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import com.drarovan.flt.document.core.master.MasterDocument;

import unnamed.ChangeListener;
import unnamed.CoreDescriptor;
import unnamed.ValueListenerSet;

/**
 * A node of the object model: its type, the document it belongs to and the listeners of its
 * fields, by field id. Subclasses hold the field values.
 */
public abstract class NodeView implements ModelObject, Cloneable {
    private CoreDescriptor type;
    private MasterDocument document;
    /**
     * Null until the first listener is added and again after dispose, so every read checks it for
     * null.
     */
    private Map<Integer, ValueListenerSet> listeners;
    private boolean disposed;
    private boolean initialized;

    public CoreDescriptor getType() {
        return type;
    }

    public void setType(CoreDescriptor type) {
        this.type = type;
    }

    public MasterDocument getDocument() {
        return document;
    }

    public void setDocument(MasterDocument document) {
        this.document = document;
    }

    public void addFieldListener(int fieldId, ChangeListener listener) {
        if (listeners == null) {
            listeners = new HashMap<>();
        }
        // A listener set is created for a field on demand, so a node with no listeners keeps no
        // map at all.
        listeners.computeIfAbsent(fieldId, id -> new ValueListenerSet()).addListener(listener);
    }

    public void removeFieldListener(int fieldId, ChangeListener listener) {
        ValueListenerSet set = listeners != null ? listeners.get(fieldId) : null;
        if (set != null) {
            set.removeListener(listener);
            // Empty sets are dropped, so the map holds only fields that still have listeners.
            // Removing a listener from a field that has none does nothing.
            if (set.getListenerCount() == 0) {
                listeners.remove(fieldId);
            }
        }
    }

    /**
     * Stores a new field value and tells the field's listeners. With record set, the document
     * gets an undo step that puts the old value back.
     */
    public <T> void changeField(int fieldId, T old, T value, Consumer<T> store, boolean record) {
        // Objects.equals treats two nulls as equal, so setting null over null records nothing and
        // fires nothing.
        if (Objects.equals(old, value)) {
            return;
        }
        // The value is stored before the undo step is recorded and before listeners fire, so
        // listeners read the new value from the node.
        store.accept(value);
        if (record && document != null) {
            // The undo step swaps old and new and passes record false, so undoing adds no further
            // step. For example, changing selected from false to true records a call that sets it
            // from true back to false.
            document.recordChange(() -> changeField(fieldId, value, old, store, false));
        }
        ValueListenerSet set = listeners != null ? listeners.get(fieldId) : null;
        // Listeners get the new value and then the old one. They fire even when the node has no
        // document.
        if (set != null) {
            set.fireValueChanged(this, value, old);
        }
    }

    public void dispose() {
        disposed = true;
        // Drops all listeners; a later addFieldListener call builds a fresh map.
        listeners = null;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isAlive() {
        return !disposed;
    }

    /**
     * Ends the node's set-up; a subclass may take the step over.
     */
    protected void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Checks the node's invariants; a subclass adds its own to its parent's.
     */
    public void checkState() throws InvariantFailedException {
    }

    /**
     * Whether the node lies inside the given one; a node without a parent lies inside none.
     */
    public boolean isDescendantOf(NodeView ancestor) {
        return false;
    }

    /**
     * Before a field changes through its own setter: records an undo step that sets the field back
     * to the value it has now, through the type's access by id. The undo itself records nothing.
     */
    protected void recordFieldChange(CoreDescriptor type, int fieldId) {
        final MasterDocument owner = document;
        if (owner == null) {
            return;
        }
        // Read now, before the setter runs, so the undo restores the value from before the change.
        final Object old = type.getFieldValue(this, fieldId);
        owner.recordChange(() -> {
            // The document is cleared during the undo, so a setter that calls recordFieldChange
            // finds no owner and records nothing. The finally block puts the document back even if
            // the setter throws.
            document = null;
            try {
                type.setFieldValue(this, fieldId, old);
            } finally {
                document = owner;
            }
        });
    }

    /**
     * A detached copy with the same field values, no listeners and no document.
     */
    NodeView copyOf() {
        try {
            // Object.clone makes a shallow copy, so field values, including references such as the
            // type, are shared with the original.
            NodeView copy = (NodeView) super.clone();
            // Without this reset, the clone would share the original's listener map and document.
            copy.listeners = null;
            copy.document = null;
            copy.disposed = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because NodeView implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
