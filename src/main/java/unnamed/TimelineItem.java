/*
 * A clip placed on a lane. It stores its source, its place in time and its loop settings, and
 * reports start, duration and end for layout and hit tests. Name and loop length are taken from
 * the source whenever one is set; play start and loop start begin at zero, and looping starts off.
 * Comment, active, recording and colour are fixed values. TimelineContent.addItem sets the content
 * the item sits in, which getSegmentTrack returns.
 */
package unnamed;

import com.drarovan.flt.document.core.master.ClipModel;
import com.drarovan.ramona.core.NodeView2;

/**
 * An item on a lane: a span of time that plays its source's material from playStart, looping
 * loopStart to loopStart + loopLength when looped. Times are in beats.
 */
public class TimelineItem extends NodeView2 implements TimelineObject, AutomationPoint {
    private ClipModel source;
    private String name;
    private final String comment = "";
    private double start;
    private double duration;
    private double playStart;
    private double loopStart;
    private double loopLength;
    private boolean looped;
    private final boolean active = true;
    private final boolean recording = false;
    private final Color color = new Color(0.35, 0.55, 0.8, 1);
    private ClipGroup group;
    private TimelineContent content;

    public TimelineItem(ClipModel source, double start, double duration) {
        this.source = source;
        this.name = source.getDisplayName();
        this.start = start;
        this.duration = duration;
        // By default the whole source loops: loopLength is the source's length, while playStart
        // and loopStart stay at zero.
        this.loopLength = source.getLength();
    }

    public ClipModel getSource() {
        return source;
    }

    /**
     * Plays another source, named after it and looping all of it.
     */
    void setSource(ClipModel source) {
        this.source = source;
        this.name = source.getDisplayName();
        // playStart, loopStart and start keep their values from the previous source.
        this.loopLength = source.getLength();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public double getStart() {
        return start;
    }

    public void setStart(double start) {
        this.start = start;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    @Override
    public double getEnd() {
        // The end is derived on each call, so setStart or setDuration moves it: start 4 with
        // duration 2 ends at 6.
        return start + duration;
    }

    public double getPlayStart() {
        return playStart;
    }

    public double getLoopStart() {
        return loopStart;
    }

    public double getLoopLength() {
        return loopLength;
    }

    public boolean isLooped() {
        return looped;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isRecording() {
        return recording;
    }

    public Color getColor() {
        return color;
    }

    /**
     * An item not grouped with others is alone in its group.
     */
    public ClipGroup getGroup() {
        if (group == null) {
            // When no group was set, one is made here on first access; the field itself changes
            // only through setGroup.
            new ClipGroup().add(this);
        }
        return group;
    }

    void setGroup(ClipGroup group) {
        this.group = group;
    }

    void setContent(TimelineContent content) {
        this.content = content;
    }

    @Override
    public TimelineContent getSegmentTrack() {
        return content;
    }

    @Override
    public Shape getShape() {
        // A new shape is built on each call from the current start and duration.
        return Segment.create(start, duration);
    }
}
