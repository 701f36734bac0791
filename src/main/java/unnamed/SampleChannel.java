/*
 * Builds its region from the sample and the options, then links the region back to itself.
 * convertToMultiSample makes a list sharing the same options, wraps a zone around it, stores that
 * zone in the region and adds it to the list. The region keeps its channel link, so getAdapter
 * still finds the channel afterwards. A second conversion replaces the zone with one on a new
 * list.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SampleSource;

/**
 * A sampler channel that plays one sample through its region, until it is converted to a
 * multi-sample, where the region becomes the first zone of a sample list.
 */
public class SampleChannel
{
    private final SampleRegion region;
    private final PlaybackOptions playbackOptions;

    public SampleChannel(SampleSource sample, PlaybackOptions playbackOptions)
    {
        this.playbackOptions = playbackOptions;
        region = new SampleRegion(sample, playbackOptions);
        region.channel = this;
    }

    public SampleRegion getRegion()
    {
        return region;
    }

    public void convertToMultiSample()
    {
        final SampleList list = new SampleList(playbackOptions);
        region.zone = new SampleZone(list);
        list.add(region.zone);
    }

    public void clearSample()
    {
        region.setSample(null);
    }
}
