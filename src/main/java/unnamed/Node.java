package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * A node that a descriptor or a layout element builds.
 */
public abstract class Node extends NodeView2 {
}
