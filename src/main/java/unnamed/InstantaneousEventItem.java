package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * An event at a point in time, without length.
 */
public class InstantaneousEventItem extends NodeView2 {
}
