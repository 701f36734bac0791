/*
 * Builds the arranger's rows in one pass, each track's lanes followed by its sub-tracks' lanes,
 * recursively; all rows share one height and are stacked without gaps.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the arranger from the top: each track's lanes, then its sub-tracks'.
 */
public class TrackLayout implements LayoutContext {
    private final List<LayoutRow> rows = new ArrayList<>();

    /**
     * No rows without a document.
     */
    public static TrackLayout create(Document document, double laneHeight) {
        TrackLayout layout = new TrackLayout();
        if (document != null) {
            document.getTracks().forEach(track -> layout.add(track, laneHeight));
        }
        return layout;
    }

    private void add(TrackInfo track, double laneHeight) {
        for (LaneItem lane : track.getLanes()) {
            // A row's top is the number of rows before it times the lane height: at 40, a track
            // with two lanes and a sub-track with one give tops 0, 40 and 80.
            rows.add(new LayoutRow(lane, rows.size() * laneHeight, laneHeight));
        }
        track.getSubTracks().forEach(subTrack -> add(subTrack, laneHeight));
    }

    public List<LayoutRow> getRows() {
        return rows;
    }

    /**
     * The row at the height, or null below the last.
     */
    public LayoutRow rowAt(double y) {
        for (LayoutRow row : rows) {
            // The top is included and the bottom excluded, so with rows of 40, y 40 falls in the
            // second row; y below 0 or past the last row gives null.
            if (y >= row.getTop() && y < row.getTop() + row.getHeight()) {
                return row;
            }
        }
        return null;
    }
}
