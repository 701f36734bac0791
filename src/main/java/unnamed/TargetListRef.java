package unnamed;

import com.drarovan.ramona.core.TargetRef;

/**
 * A reference to a list of nodes.
 */
public interface TargetListRef extends TargetRef, TargetListRefSource {
}
