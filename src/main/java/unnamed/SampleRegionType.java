/*
 * Describes the sample region type as a single shared instance. collectFields registers the named
 * double fields with their SampleRegion ids and defaults, and the accessors cast the node to
 * SampleRegion and delegate by id. setDouble passes record true and putDouble passes false.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.NodeView;

/**
 * The type of sample regions: their double fields by id, which the editor's handles reach through
 * parameter references.
 */
public class SampleRegionType extends CoreDescriptor
{
    /**
     * SampleRegion's constructor calls setUpType on this instance every time a region is created.
     */
    public static final SampleRegionType INSTANCE = new SampleRegionType();

    private SampleRegionType()
    {
        super("sample_region", 9401);
    }

    @Override
    protected void collectFields(List fields)
    {
        // The ends default to 0 here, although the region constructor sets them to the file's
        // duration.
        fields.add(new DoubleField("sample_start", SampleRegion.SAMPLE_START, this, 0.0));
        fields.add(new DoubleField("sample_end", SampleRegion.SAMPLE_END, this, 0.0));
        fields.add(new DoubleField("loop_start", SampleRegion.LOOP_START, this, 0.0));
        fields.add(new DoubleField("loop_end", SampleRegion.LOOP_END, this, 0.0));
        fields.add(new DoubleField("crossfade", SampleRegion.CROSSFADE, this, 0.0));
        fields.add(new DoubleField("gain", SampleRegion.GAIN, this, 0.0));
        fields.add(new DoubleField("fine_tune", SampleRegion.FINE_TUNE, this, 0.0));
        fields.add(new DoubleField("key_tracking", SampleRegion.KEY_TRACKING, this, 1.0));
        // The superclass's fields are added after these, so these come first in the list.
        super.collectFields(fields);
    }

    public double getDouble(NodeView node, int id)
    {
        // Throws ClassCastException when the node is not a SampleRegion.
        return ((SampleRegion) node).getDouble(id);
    }

    public void setDouble(NodeView node, int id, double value)
    {
        ((SampleRegion) node).setDouble(id, value, true);
    }

    public void putDouble(NodeView node, int id, double value)
    {
        ((SampleRegion) node).setDouble(id, value, false);
    }

    protected void assignDouble(NodeView node, int id, double value)
    {
        ((SampleRegion) node).assignDouble(id, value);
    }

    public void addDoubleListener(NodeView node, int id, ChangeListener listener)
    {
        ((SampleRegion) node).listen(id, listener, true);
    }

    public void removeDoubleListener(NodeView node, int id, ChangeListener listener)
    {
        ((SampleRegion) node).listen(id, listener, false);
    }
}
