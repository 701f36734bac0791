/*
 * Keeps a multi-sample's zones in insertion order together with the shared playback options. add
 * does not reject duplicates; indexOf gives the first position of a zone, or -1 when it is absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The zones of a multi-sample, in order.
 */
public class SampleList implements RegionContainer
{
    private final List<SampleZone> zones = new ArrayList<>();
    private final PlaybackOptions playbackOptions;

    public SampleList(PlaybackOptions playbackOptions)
    {
        this.playbackOptions = playbackOptions;
    }

    public void add(SampleZone zone)
    {
        zones.add(zone);
    }

    public int indexOf(SampleZone zone)
    {
        return zones.indexOf(zone);
    }

    @Override
    public PlaybackOptions getPlaybackOptions()
    {
        return playbackOptions;
    }
}
