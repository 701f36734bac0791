/*
 * Holds a sampler region's playback settings as a document node. The eight double settings sit in
 * an array indexed by field id, and the root key, reverse flag, loop mode and sample are kept in
 * their own fields. Every setter goes through changeField under its id, and listeners register
 * under the same ids. SampleRegionType and the DoubleParameterRef handles use those ids to reach
 * the doubles. SampleChannel sets the channel and zone links that getAdapter searches.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.ramona.core.DoubleParameterRef;
import com.drarovan.ramona.core.NodeView;

/**
 * How a sampler plays its sample: the play span (sample start and end) and the loop span, in
 * seconds of the file, the crossfade (the part of the loop band faded over), the gain in dB, the
 * root key with its fine tune, the key tracking, playing backwards and the loop mode. The root key
 * is the region's root pitch and the fine tune its pitch offset: the sample sounds at root pitch
 * minus pitch offset.
 */
public class SampleRegion extends NodeView implements RegionContainer, SampleHolder
{
    /**
     * These ids 1 to 8 index the values array and match the DoubleFields that SampleRegionType
     * registers, so their numbering must stay in step.
     */
    static final int SAMPLE_START = 1;
    static final int SAMPLE_END = 2;
    static final int LOOP_START = 3;
    static final int LOOP_END = 4;
    static final int CROSSFADE = 5;
    static final int GAIN = 6;
    static final int FINE_TUNE = 7;
    static final int KEY_TRACKING = 8;
    /**
     * These ids have no slot in values; they only key changeField calls and listener lists for the
     * separately held fields.
     */
    private static final int ROOT_KEY = 9;
    private static final int REVERSE = 10;
    private static final int LOOP_MODE = 11;
    private static final int SAMPLE = 12;
    /**
     * The view state is built with the frame rate times this factor, which is 768000 at 48000
     * frames a second.
     */
    private static final int MAXIMUM_PIXELS_PER_FRAME = 16;

    /**
     * The array is sized KEY_TRACKING + 1 so ids index it directly and slot 0 goes unused. An id
     * above KEY_TRACKING throws ArrayIndexOutOfBoundsException in getDouble, setDouble and
     * assignDouble.
     */
    private final double[] values = new double[KEY_TRACKING + 1];
    private int rootKey = 60;
    private boolean reversed;
    private LoopMode loopMode = LoopMode.OFF;
    private SampleSource source;
    private final ViewSettings viewState;
    private final PlaybackOptions playbackOptions;
    /**
     * Package-private links set by SampleChannel: the channel in its constructor and the zone on
     * conversion. Both are null for a region made outside a channel.
     */
    SampleChannel channel;
    SampleZone zone;

    /**
     * Plays the whole sample, and loops it whole once looping is switched on.
     */
    public SampleRegion(SampleSource source, PlaybackOptions playbackOptions)
    {
        SampleRegionType.INSTANCE.setUpType();
        setType(SampleRegionType.INSTANCE);
        this.source = source;
        this.playbackOptions = playbackOptions;
        // The source must be non-null. Setting both ends to the duration makes the play span and
        // the loop span cover the whole file. The other doubles start at 0 and key tracking at 1,
        // matching the defaults in SampleRegionType.
        values[SAMPLE_END] = source.getFile().getDuration();
        values[LOOP_END] = values[SAMPLE_END];
        values[KEY_TRACKING] = 1;
        viewState = new ViewSettings(source.getFile().getFrameRate() * MAXIMUM_PIXELS_PER_FRAME);
    }

    double getDouble(int id) {
        return values[id];
    }

    void setDouble(int id, double value, boolean record)
    {
        // record is true from the public setters and false when the change arrives through
        // SampleRegionType.putDouble.
        changeField(id, values[id], value, v -> values[id] = v, record);
    }

    void assignDouble(int id, double value)
    {
        // Writes straight into the array without going through changeField.
        values[id] = value;
    }

    void listen(int id, ChangeListener listener, boolean add)
    {
        if (add) {
            addFieldListener(id, listener);
        } else {
            removeFieldListener(id, listener);
        }
    }

    /**
     * The sampler channel, sample list or multi-sample zone the region belongs to, as the class
     * asks; null when it belongs to none of that class.
     */
    public Object getAdapter(Class type)
    {
        // The search order is zone, then its list, then channel, and the first match wins. With no
        // zone, the list slot is null and isInstance rejects it.
        for (Object owner : new Object[] {zone, zone != null ? zone.getList() : null, channel}) {
            if (type.isInstance(owner)) {
                return owner;
            }
        }
        return null;
    }

    public SampleHolder getSampleHolder()
    {
        return this;
    }

    @Override
    public SampleSource getSource()
    {
        return source;
    }

    void setSample(SampleSource sample)
    {
        // Passing null, as clearSample does, leaves getSource returning null.
        changeField(SAMPLE, source, sample, v -> source = v, true);
    }

    public ViewSettings getViewState()
    {
        return viewState;
    }

    @Override
    public PlaybackOptions getPlaybackOptions()
    {
        return playbackOptions;
    }

    public double getSampleStart()
    {
        return values[SAMPLE_START];
    }

    public void setSampleStart(double time)
    {
        setDouble(SAMPLE_START, time, true);
    }

    public double getSampleEnd()
    {
        return values[SAMPLE_END];
    }

    public void setSampleEnd(double time)
    {
        setDouble(SAMPLE_END, time, true);
    }

    public double getLoopStart()
    {
        return values[LOOP_START];
    }

    public void setLoopStart(double time)
    {
        setDouble(LOOP_START, time, true);
    }

    public double getLoopEnd()
    {
        return values[LOOP_END];
    }

    public void setLoopEnd(double time)
    {
        setDouble(LOOP_END, time, true);
    }

    public double getCrossfade()
    {
        // Crossfade and gain have no named setter here; they change through setDouble by id, as
        // SampleRegionType does.
        return values[CROSSFADE];
    }

    public double getGain()
    {
        return values[GAIN];
    }

    public double getRootPitch()
    {
        return rootKey;
    }

    public void setRootKey(int key)
    {
        // Recorded under ROOT_KEY, the same id that addRootPitchListener watches.
        changeField(ROOT_KEY, rootKey, key, v -> rootKey = v, true);
    }

    public double getPitchOffset()
    {
        // Pitch offset and fine tune share the FINE_TUNE slot, so setFineTune changes what this
        // method returns.
        return values[FINE_TUNE];
    }

    public void setFineTune(double semitones)
    {
        setDouble(FINE_TUNE, semitones, true);
    }

    public void setKeyTracking(double amount)
    {
        setDouble(KEY_TRACKING, amount, true);
    }

    public boolean isReversed()
    {
        return reversed;
    }

    public LoopMode getLoopMode()
    {
        return loopMode;
    }

    public void setLoopMode(LoopMode mode)
    {
        changeField(LOOP_MODE, loopMode, mode, v -> loopMode = v, true);
    }

    public DoubleParameterRef getSampleStartParameter()
    {
        // Each call returns a new reference bound to this region and the id.
        return new DoubleParameterRef(this, SAMPLE_START);
    }

    public DoubleParameterRef getSampleEndParameter()
    {
        return new DoubleParameterRef(this, SAMPLE_END);
    }

    public DoubleParameterRef getLoopStartParameter()
    {
        return new DoubleParameterRef(this, LOOP_START);
    }

    public DoubleParameterRef getLoopEndParameter()
    {
        return new DoubleParameterRef(this, LOOP_END);
    }

    public DoubleParameterRef getCrossfadeParameter()
    {
        return new DoubleParameterRef(this, CROSSFADE);
    }

    public void addSampleStartListener(ChangeListener listener)
    {
        // Each add and remove pair uses the id its setter passes to changeField, so the constants
        // must not drift apart.
        addFieldListener(SAMPLE_START, listener);
    }

    public void removeSampleStartListener(ChangeListener listener)
    {
        removeFieldListener(SAMPLE_START, listener);
    }

    public void addSampleEndListener(ChangeListener listener)
    {
        addFieldListener(SAMPLE_END, listener);
    }

    public void removeSampleEndListener(ChangeListener listener)
    {
        removeFieldListener(SAMPLE_END, listener);
    }

    public void addLoopStartListener(ChangeListener listener)
    {
        addFieldListener(LOOP_START, listener);
    }

    public void removeLoopStartListener(ChangeListener listener)
    {
        removeFieldListener(LOOP_START, listener);
    }

    public void addLoopEndListener(ChangeListener listener)
    {
        addFieldListener(LOOP_END, listener);
    }

    public void removeLoopEndListener(ChangeListener listener)
    {
        removeFieldListener(LOOP_END, listener);
    }

    public void addCrossfadeListener(ChangeListener listener)
    {
        addFieldListener(CROSSFADE, listener);
    }

    public void removeCrossfadeListener(ChangeListener listener)
    {
        removeFieldListener(CROSSFADE, listener);
    }

    public void addGainListener(ChangeListener listener)
    {
        addFieldListener(GAIN, listener);
    }

    public void removeGainListener(ChangeListener listener)
    {
        removeFieldListener(GAIN, listener);
    }

    public void addRootPitchListener(ChangeListener listener)
    {
        addFieldListener(ROOT_KEY, listener);
    }

    public void removeRootPitchListener(ChangeListener listener)
    {
        removeFieldListener(ROOT_KEY, listener);
    }

    public void addPitchOffsetListener(ChangeListener listener)
    {
        addFieldListener(FINE_TUNE, listener);
    }

    public void removePitchOffsetListener(ChangeListener listener)
    {
        removeFieldListener(FINE_TUNE, listener);
    }

    public void addReverseListener(ChangeListener listener)
    {
        addFieldListener(REVERSE, listener);
    }

    public void removeReverseListener(ChangeListener listener)
    {
        removeFieldListener(REVERSE, listener);
    }

    public void addLoopModeListener(ChangeListener listener)
    {
        addFieldListener(LOOP_MODE, listener);
    }

    public void removeLoopModeListener(ChangeListener listener)
    {
        removeFieldListener(LOOP_MODE, listener);
    }

    public void addSampleListener(ChangeListener listener)
    {
        addFieldListener(SAMPLE, listener);
    }

    public void removeSampleListener(ChangeListener listener)
    {
        removeFieldListener(SAMPLE, listener);
    }
}
