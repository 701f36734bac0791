package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * A reference to a content node.
 */
public abstract class ContentRef extends NodeView2 {
}
