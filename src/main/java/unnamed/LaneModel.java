/*
 * Items come back as a raw List, so their element types are unchecked.
 */
package unnamed;

import java.util.List;

/**
 * A lane as a painter sees it: its timeline items and what owns them.
 */
public interface LaneModel {
    List getItems();

    Object getOwner();
}
