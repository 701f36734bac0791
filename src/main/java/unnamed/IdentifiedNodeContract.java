/*
 * Gathers the accessors that hand out an identified node's role views, each typed as a single
 * interface or class, together with the id table it belongs to.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView2;
import com.drarovan.ramona.core.ParameterRefSource;

public interface IdentifiedNodeContract {
    IdTableSource asIdTableSource();

    ParameterRefSource asParameterRefSource();

    IdTable getIdTable();

    IdentifiedNode asIdentifiedNode();

    FactoryView asFactoryView();

    CopyableNode asCopyableNode();

    FactorySource asFactorySource();

    NodeSource asNodeSource();

    NodeView2 asRefProvider();

    IdTableOwner asIdTableOwner();
}
