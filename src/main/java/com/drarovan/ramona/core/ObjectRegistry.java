/*
 * A single shared instance, created eagerly, through which node copies are made.
 */
package com.drarovan.ramona.core;

/**
 * The one place where nodes are copied and resolved. A node resolves to itself.
 */
public final class ObjectRegistry {
    private static final ObjectRegistry INSTANCE = new ObjectRegistry();

    private ObjectRegistry() {
    }

    public static ObjectRegistry getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T extends NodeView> T copy(T node) {
        // The cast holds because clone keeps the runtime class of the node.
        return (T) node.copyOf();
    }

    public <T extends NodeView> T duplicate(T node) {
        // Identical to copy; no deeper duplication takes place.
        return copy(node);
    }

    public <T> T resolve(T object) {
        // Returns its argument unchanged, including null.
        return object;
    }
}
