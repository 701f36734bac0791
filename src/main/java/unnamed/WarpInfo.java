/*
 * Keeps warp marker times in adding order, unsorted and with duplicates, and counts the segments
 * they make.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The warp markers of an audio event; they cut it into segments stretched apart.
 */
public class WarpInfo {
    private final List<Double> markers = new ArrayList<>();

    public void addMarker(double time) {
        markers.add(time);
    }

    public int getMarkerCount() {
        return markers.size();
    }

    public int getSegmentCount() {
        // One more segment than markers: no markers give 1 segment, and two give 3.
        return markers.size() + 1;
    }
}
