/*
 * A list of detection groups as a named type, adding no methods.
 */
package unnamed;

import java.util.List;

public interface DetectionGroups extends List<DetectionGroup> {
}
