/*
 * Describes audio events as four settings keyed by id: the sample's name as a string, and its
 * length, start and duration as objects. Reads go straight to the event and its ClipModel. A write
 * to the name or the length replaces the ClipModel and keeps the other part; start and duration
 * are set directly. Ids outside 1 to 4 are passed on to ChannelSource.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.master.ClipModel;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

/**
 * The type of audio items, which a file keeps: the sample file's name and length, and the item's
 * start and duration, in beats.
 */
public class AudioEventType extends ChannelSource {
    /**
     * One shared instance, made when the class loads; the constructor is private.
     */
    public static final AudioEventType INSTANCE = new AudioEventType();
    private static final int SAMPLE = 1;
    private static final int SAMPLE_LENGTH = 2;
    private static final int START = 3;
    private static final int DURATION = 4;

    private AudioEventType() {
        super("audio_event", 9411);
    }

    @Override
    protected void addSettings(List list) {
        // The parent's settings are added first, so they come before these four in the list.
        super.addSettings(list);
        addSetting(new StringSetting("sample", SAMPLE, this, "", null, 0, Integer.MAX_VALUE, 0), list);
        addSetting(new ObjectSetting("sample_length", SAMPLE_LENGTH, this, 0), list);
        addSetting(new ObjectSetting("start", START, this, 0), list);
        addSetting(new ObjectSetting("duration", DURATION, this, 0), list);
    }

    @Override
    protected NodeView2 createNode() {
        // New nodes are events at start 0 with duration 0, over a clip of length 0.
        return new AudioEvent(new ClipModel("", 0), 0, 0);
    }

    @Override
    public String getStringValue(NodeView node, int id) {
        return id == SAMPLE ? ((AudioEvent) node).getSource().getDisplayName() : super.getStringValue(node, id);
    }

    @Override
    protected void setStringField(NodeView node, int id, String value) {
        AudioEvent event = (AudioEvent) node;
        if (id == SAMPLE) {
            // The ClipModel is rebuilt rather than changed, carrying over the old length; the
            // length branch below likewise keeps the old name.
            event.setSource(new ClipModel(value, event.getSource().getLength()));
        } else {
            super.setStringField(node, id, value);
        }
    }

    @Override
    public Object getObjectValue(NodeView node, int id) {
        AudioEvent event = (AudioEvent) node;
        switch (id) {
            case SAMPLE_LENGTH:
                return event.getSource().getLength();
            case START:
                return event.getStart();
            case DURATION:
                return event.getDuration();
            default:
                return super.getObjectValue(node, id);
        }
    }

    /**
     * The null default leaves a new item's zeros.
     */
    @Override
    protected void setObjectField(NodeView node, int id, Object value) {
        AudioEvent event = (AudioEvent) node;
        // For the three object ids a null value is ignored and the field keeps its value; a value
        // that is not a Double throws ClassCastException.
        if (id != SAMPLE_LENGTH && id != START && id != DURATION) {
            super.setObjectField(node, id, value);
        } else if (value != null && id == SAMPLE_LENGTH) {
            event.setSource(new ClipModel(event.getSource().getDisplayName(), (Double) value));
        } else if (value != null && id == START) {
            event.setStart((Double) value);
        } else if (value != null) {
            event.setDuration((Double) value);
        }
    }
}
