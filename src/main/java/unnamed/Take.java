/*
 * A clip with a name and length that also keeps an ordered list of lane items; addLane is
 * package-private and getItems returns the live list.
 */
package unnamed;

import com.drarovan.flt.document.core.master.ClipModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A recording of a track, shown on lanes of its own.
 */
public class Take extends ClipModel {
    private final List<LaneItem> lanes = new ArrayList<>();

    public Take(String name, double length) {
        super(name, length);
    }

    public List<LaneItem> getItems() {
        return lanes;
    }

    void addLane(LaneItem lane) {
        lanes.add(lane);
    }
}
