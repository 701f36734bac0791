package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * Selects the audio bus a routing goes to.
 */
public class IoBusSelector extends NodeView2 {
}
