package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * A node that stands for another node of the document, its target.
 */
public abstract class DocumentNode extends NodeView2 {
}
