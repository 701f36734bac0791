/*
 * Implemented by SampleRegion, which returns itself from getSampleHolder.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SampleSource;

/**
 * What holds a sample; its source is null once the sample is cleared.
 */
public interface SampleHolder
{
    SampleSource getSource();
}
