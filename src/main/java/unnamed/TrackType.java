/*
 * Maps a track node's name, instrument flag and items onto the fields of a TrackInfo. Each getter
 * and setter checks the id against the local constants and passes any other id to the superclass.
 * A node passed with one of these ids must be a TrackInfo, as createNode makes, or the cast throws
 * ClassCastException. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

/**
 * The type of the arranger's tracks, which a file keeps: a track's name, whether it is an
 * instrument track, and the items of its lanes.
 */
public class TrackType extends ChannelSource {
    public static final TrackType INSTANCE = new TrackType();
    /**
     * Local ids, compared only inside this class; any other id goes to the superclass.
     */
    private static final int NAME = 1;
    private static final int INSTRUMENT = 2;
    private static final int ITEMS = 3;

    private TrackType() {
        super("track", 9410);
    }

    @Override
    protected void addSettings(List list) {
        // Inherited settings are added first, so the base settings stay ahead of these three in
        // the list.
        super.addSettings(list);
        addSetting(new StringSetting("name", NAME, this, "", null, 0, Integer.MAX_VALUE, 0), list);
        addSetting(new BooleanSetting("instrument", INSTRUMENT, this, false, 0), list);
        addSetting(new ContentDescriptor("items", ITEMS, this, null, CacheStrength.STRONG, "item", 0, null, 0), list);
    }

    @Override
    protected NodeView2 createNode() {
        // Starts with an empty name and instrument false, the same values passed to the name and
        // instrument settings.
        return new TrackInfo("", false);
    }

    @Override
    public String getStringValue(NodeView node, int id) {
        return id == NAME ? ((TrackInfo) node).getName() : super.getStringValue(node, id);
    }

    @Override
    protected void setStringField(NodeView node, int id, String value) {
        if (id == NAME) {
            ((TrackInfo) node).setName(value);
        } else {
            super.setStringField(node, id, value);
        }
    }

    @Override
    public boolean getBooleanValue(NodeView node, int id) {
        return id == INSTRUMENT ? ((TrackInfo) node).isInstrument() : super.getBooleanValue(node, id);
    }

    @Override
    protected void setBooleanField(NodeView node, int id, boolean value) {
        if (id == INSTRUMENT) {
            ((TrackInfo) node).setInstrument(value);
        } else {
            super.setBooleanField(node, id, value);
        }
    }

    @Override
    public List getListValue(NodeView node, int id) {
        return id == ITEMS ? ((TrackInfo) node).getContent().getItems() : super.getListValue(node, id);
    }

    @Override
    protected void setListField(NodeView node, int id, List value) {
        if (id != ITEMS) {
            super.setListField(node, id, value);
            return;
        }
        // Items are appended to the track's existing content one by one, not replaced; an empty
        // list changes nothing, and each element must be a TimelineItem.
        for (Object item : value) {
            ((TrackInfo) node).getContent().addItem((TimelineItem) item);
        }
    }
}
