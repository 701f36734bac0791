package unnamed;

import com.drarovan.ramona.core.ParameterRefSource;

/**
 * The node a document node stands for.
 */
public abstract class TargetNode extends DocumentNode implements TargetSource, ParameterRefSource {
}
