/*
 * Subclasses give a type id and a label, and build a node for a component within a build context.
 */
package unnamed;

/**
 * A layout element: it builds the node for a component of its kind and is found by its type id
 * (MasterRegistry.getElement).
 */
public abstract class ElementBase {
    public abstract int getTypeId();

    public abstract String getLabel();

    public abstract Node build(Component element, BuildContext ctx);
}
