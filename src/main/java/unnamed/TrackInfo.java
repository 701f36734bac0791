/*
 * A track node whose children are its lanes and its sub-tracks; the constructor gives its content
 * a CompEditor extension and adds a main lane without a take. getLanes and getSubTracks pick
 * children by type in child order, and addTake appends a lane linked to its take after the
 * existing ones.
 */
package unnamed;

import com.drarovan.flt.document.core.master.LaneOwner;
import com.drarovan.flt.document.core.master.MasterGroupNode;

import java.util.List;

/**
 * A track of the arranger: its lanes (a main lane, then one per take) and its sub-tracks.
 */
public class TrackInfo extends MasterGroupNode implements OwnerRef, ViewRef, LaneOwner {
    private String name;
    private boolean instrument;
    private Object playback;
    private DeviceModel device;

    public TrackInfo(String name, boolean instrument) {
        this.name = name;
        this.instrument = instrument;
        setType(TrackType.INSTANCE);
        getContent().addExtension(new CompEditor(getContent()));
        // The main lane is added first, so it comes before every take lane in getLanes.
        addChild(new LaneItem(null));
    }

    public String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    /**
     * An instrument track plays notes; the others play audio.
     */
    public boolean isInstrument() {
        return instrument;
    }

    void setInstrument(boolean instrument) {
        this.instrument = instrument;
    }

    @Override
    public Object getPlayback() {
        return playback;
    }

    public DeviceModel getDevice() {
        return device;
    }

    public void setDevice(DeviceModel device) {
        this.device = device;
    }

    public List<LaneItem> getLanes() {
        // A new list on each call, holding the children of that type.
        return children().filter(LaneItem.class::isInstance).map(LaneItem.class::cast).toList();
    }

    public List<TrackInfo> getSubTracks() {
        return children().filter(TrackInfo.class::isInstance).map(TrackInfo.class::cast).toList();
    }

    public LaneItem addTake(Take take) {
        LaneItem lane = new LaneItem(take);
        // The take is told about the lane before the lane joins the track.
        take.addLane(lane);
        addChild(lane);
        return lane;
    }
}
