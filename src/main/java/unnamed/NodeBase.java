package unnamed;

/**
 * The base a document node is built on.
 */
public interface NodeBase extends IdTableSource, BaseView, BaseSource, IdTableOwner {
}
