/*
 * Sets up a descriptor in two steps when defineType runs, populate and then reset. Subclasses
 * collect fields through populate(List), and getInstanceClass reports the value type.
 */
package unnamed;

import java.util.List;

/**
 * Descriptor base whose types are set up by populate and reset, starting from DEFAULT_FIELDS, and
 * whose nodes are of getValueType.
 */
public abstract class ElementType extends CoreDescriptor {
    /**
     * An empty, immutable list, so subclasses add to copies rather than to it.
     */
    public static final List DEFAULT_FIELDS = List.of();

    protected ElementType(String name, int id) {
        super(name, id);
    }

    @Override
    protected void defineType() {
        // populate runs before reset, so reset sees the fields already collected.
        populate();
        reset();
    }

    public abstract void populate();

    protected void populate(List list) {
        // Hands the list to collectFields unchanged.
        collectFields(list);
    }

    public void reset() {
    }

    public abstract Class getValueType();

    public String getTypeName() {
        return getRegistryName();
    }

    @Override
    public Class getInstanceClass() {
        return getValueType();
    }
}
