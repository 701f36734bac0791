/*
 * Abstract document node that answers each view accessor from one of two sources: the id-table,
 * base-view, base-source and id-table-owner views return getBase, while the parameter-ref,
 * document-node, target and ref-provider views and clone return getTarget, which subclasses must
 * supply.
 */
package unnamed;

public abstract class AbstractDocumentNode extends DocumentNode implements DocumentNodeContract {
  protected AbstractDocumentNode() {
    super();
  }

  protected final void onInit() {
    // empty
  }

  public abstract TargetNode getTarget();

  public NodeBase getBase() {
    // Throws unless a subclass overrides it, so every base-facing view fails by default.
    throw new IllegalStateException();
  }

  @Override
  public IdTableSource asIdTableSource() {
    return getBase();
  }

  @Override
  public com.drarovan.ramona.core.ParameterRefSource asParameterRefSource() {
    return getTarget();
  }

  @Override
  public BaseView asBaseView() {
    return getBase();
  }

  @Override
  public DocumentNode asDocumentNode() {
    return getTarget();
  }

  @Override
  public BaseSource asBaseSource() {
    return getBase();
  }

  @Override
  public TargetSource asTargetSource() {
    return getTarget();
  }

  @Override
  public com.drarovan.ramona.core.NodeView2 asRefProvider() {
    return getTarget();
  }

  @Override
  public IdTableOwner asIdTableOwner() {
    return getBase();
  }

  @Override
  public Object clone() {
    return getTarget();
  }
}
