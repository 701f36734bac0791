package unnamed;

import com.drarovan.ramona.core.TargetRef;

/**
 * A node of the model, which a property can refer to.
 */
public abstract class ModelNode extends Node implements TargetRef {
}
