package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * A node known by the id table of its factory.
 */
public abstract class IdentifiedNode extends NodeView2 {
}
