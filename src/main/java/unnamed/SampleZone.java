/*
 * Links a zone to its list; the list is fixed at construction.
 */
package unnamed;

/**
 * A region's place in a multi-sample.
 */
public class SampleZone
{
    private final SampleList list;

    public SampleZone(SampleList list)
    {
        this.list = list;
    }

    public SampleList getList()
    {
        return list;
    }
}
