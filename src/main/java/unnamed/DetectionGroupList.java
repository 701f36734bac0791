/*
 * An ArrayList of groups that also meets the DetectionGroups interface.
 */
package unnamed;

import java.util.ArrayList;

public class DetectionGroupList extends ArrayList<DetectionGroup> implements DetectionGroups {
}
