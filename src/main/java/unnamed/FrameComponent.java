/*
 * A kind of component that adds no members to Component.
 */
package unnamed;

import com.drarovan.ramona.core.Component;

public interface FrameComponent extends Component {
}
