/*
 * One instance is created eagerly in INSTANCE, and the private constructor prevents any other from
 * being made.
 */
package unnamed;

/**
 * The one factory of identified nodes, which owns their id table.
 */
public final class IdentifiedNodeFactory implements IdTableSource, IdTable, FactoryView, FactorySource, IdTableOwner {
    public static final IdentifiedNodeFactory INSTANCE = new IdentifiedNodeFactory();

    private IdentifiedNodeFactory() {
    }
}
