package unnamed;

import com.drarovan.ramona.core.TargetRef;

/**
 * A reference to one node.
 */
public interface NodeRef extends TargetRef, NodeRefSource {
}
