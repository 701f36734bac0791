/*
 * Extends the ramona Component and declares nothing more of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Component;

public interface ValueComponent extends Component {
}
