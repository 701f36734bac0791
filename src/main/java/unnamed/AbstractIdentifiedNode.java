/*
 * Abstract identified node whose view accessors split between the shared
 * IdentifiedNodeFactory.INSTANCE and the ObjectRegistry's duplicate of this node; getIdTable also
 * resolves to the factory, so the factory serves as id table, source and owner.
 */
package unnamed;

/**
 * The factory-facing views return IdentifiedNodeFactory.INSTANCE, and the node-facing views return
 * duplicate().
 */
public abstract class AbstractIdentifiedNode
    extends IdentifiedNode
    implements IdentifiedNodeContract {
  protected AbstractIdentifiedNode() {
    super();
  }

  /**
   * Final and empty, so subclasses cannot hook into this reset step.
   */
  protected final void onReset() {
    // empty
  }

  /**
   * Casts this to IdentifiedNodeImpl before asking the ObjectRegistry singleton for a duplicate,
   * so a subclass that is not an IdentifiedNodeImpl fails with ClassCastException on every
   * node-facing view and on clone.
   */
  public IdentifiedNodeImpl duplicate() {
    return com.drarovan.ramona.core.ObjectRegistry.getInstance().duplicate((IdentifiedNodeImpl) this);
  }

  public IdentifiedNodeFactory getFactory() {
    return IdentifiedNodeFactory.INSTANCE;
  }

  @Override
  public IdTableSource asIdTableSource() {
    return getFactory();
  }

  @Override
  public com.drarovan.ramona.core.ParameterRefSource asParameterRefSource() {
    return duplicate();
  }

  @Override
  public IdTable getIdTable() {
    return getFactory();
  }

  @Override
  public IdentifiedNode asIdentifiedNode() {
    return duplicate();
  }

  @Override
  public FactoryView asFactoryView() {
    return getFactory();
  }

  @Override
  public CopyableNode asCopyableNode() {
    return duplicate();
  }

  @Override
  public FactorySource asFactorySource() {
    return getFactory();
  }

  @Override
  public NodeSource asNodeSource() {
    return duplicate();
  }

  @Override
  public com.drarovan.ramona.core.NodeView2 asRefProvider() {
    return duplicate();
  }

  @Override
  public IdTableOwner asIdTableOwner() {
    return getFactory();
  }

  /**
   * Returns duplicate()'s result, not Object.clone.
   */
  @Override
  public Object clone() {
    return duplicate();
  }
}
