package unnamed;

import java.util.List;

/**
 * A lane of regions, with extensions that edit it.
 */
public interface RegionLane extends TimedContent {
    /**
     * The comp regions overlapping start to end, by start.
     */
    List getRegionsInRange(double start, double end);

    /**
     * The first extension of the type, or null.
     */
    Object getExtension(Class type);
}
