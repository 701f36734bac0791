/*
 * Declares one accessor for each role a document node can be reached through, each typed to that
 * role, such as id table source, base view or target source.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView2;
import com.drarovan.ramona.core.ParameterRefSource;

public interface DocumentNodeContract {
    IdTableSource asIdTableSource();

    ParameterRefSource asParameterRefSource();

    BaseView asBaseView();

    DocumentNode asDocumentNode();

    BaseSource asBaseSource();

    TargetSource asTargetSource();

    NodeView2 asRefProvider();

    IdTableOwner asIdTableOwner();
}
