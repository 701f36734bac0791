/*
 * Base for a track's segment timeline. It keeps two lists of segments that start empty, are
 * cleared again on load and on restore, and are filled by other code through the package-level
 * segmentList and itemList. A timeline is valid only once setup has given it an owner and
 * onCreated has run, in either order. Time lookups scan the segments in list order, findAncestor
 * climbs from the owning TrackState through MasterNode parents to answer document queries, and
 * validateInvariants checks that both lists stay sorted by start.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.NodeHandle;
import com.drarovan.flt.document.core.master.MasterNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NodeView2;
import com.drarovan.ramona.serial.DocumentInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A timeline of a track's state: its segments in start order and its items (the merged layout),
 * both derived from the track tree, so nothing of them is stored.
 */
public abstract class TimelineBase extends NodeView2
{
    /**
     * Kept sorted by start; validateInvariants checks this, and the time lookups return the first
     * match in this order.
     */
    private final List<Segment> segments = new ArrayList<>();
    private final List<Segment> items = new ArrayList<>();
    private TrackState owner;
    private NodeView2 attachedHost;
    /**
     * Set only by onCreated and never reset, so once created, isValid depends only on the owner
     * being set.
     */
    private boolean created;

    protected void setup(TrackState owner)
    {
        this.owner = owner;
    }

    protected void initState()
    {
        segments.clear();
        items.clear();
    }

    protected void onCreated()
    {
        created = true;
    }

    public boolean isValid()
    {
        return created && owner != null;
    }

    /**
     * The derived lists start empty again after a load.
     */
    public void readFrom(DocumentInput input) throws InvalidDocumentException
    {
        // The input is not read at all; only the two lists are emptied.
        initState();
    }

    public void afterRestore(NodeView2 restored)
    {
        initState();
    }

    protected abstract void unsupportedAdd(double timeFrom, double timeTo, RangeUnit rangeUnit);

    /**
     * While attached to a live host, updates wait for the end of the current event.
     */
    public void attach(NodeView2 host, boolean reset)
    {
        attachedHost = host;
        // The host is stored before the hook runs, so afterAttach overrides can already read it
        // through getAttachedHost.
        afterAttach(host, reset);
    }

    public void detach()
    {
        attachedHost = null;
    }

    protected void afterAttach(NodeView2 host, boolean reset)
    {
    }

    public NodeView2 getAttachedHost()
    {
        return attachedHost;
    }

    public List getSegments()
    {
        // Read-only view over the live list: it shows later changes but cannot be used to make
        // them.
        return Collections.unmodifiableList(segments);
    }

    public int getSegmentCount()
    {
        return segments.size();
    }

    public Segment getSegment(int index)
    {
        return segments.get(index);
    }

    public List getItems()
    {
        return Collections.unmodifiableList(items);
    }

    public int getSize()
    {
        return items.size();
    }

    /**
     * Mutable access for the package; whoever adds segments here must keep their starts in order
     * for validateInvariants to pass.
     */
    List<Segment> segmentList()
    {
        return segments;
    }

    List<Segment> itemList()
    {
        return items;
    }

    /**
     * The segment holding time, its start included and its end not; null in a gap.
     */
    public Segment getSegmentAtTime(double time)
    {
        for (Segment segment : (List<Segment>) getSegments())
        {
            // With segments 0–4 and 4–8, time 4 matches 4–8 because ends are excluded, and time 8
            // matches nothing.
            if (segment.getStart() <= time && time < segment.getEnd())
            {
                return segment;
            }
        }
        return null;
    }

    /**
     * The segment holding the moment just before time: its start excluded and its end included.
     */
    public Segment getSegmentBeforeTime(double time)
    {
        for (Segment segment : (List<Segment>) getSegments())
        {
            // With the same segments, time 4 matches 0–4, and time 0 matches nothing because
            // starts are excluded.
            if (segment.getStart() < time && time <= segment.getEnd())
            {
                return segment;
            }
        }
        return null;
    }

    /**
     * The parent of the master node this timeline belongs to.
     */
    public MasterNode getParentDocument()
    {
        MasterNode master = (MasterNode) findAncestor(MasterNode.class);
        // Null when no MasterNode is found above the owner.
        return master != null ? master.getParent() : null;
    }

    public NodeHandle getDocumentNode()
    {
        return (NodeHandle) findAncestor(NodeHandle.class);
    }

    /**
     * The nearest of the track state and the master nodes above it that is of the type.
     */
    public Object findAncestor(Class type)
    {
        Object node = owner;
        while (node != null && !type.isInstance(node))
        {
            // A TrackState steps to its owner, and anything else is cast to MasterNode, so a node
            // of another type along the way fails with a ClassCastException. Without an owner the
            // loop ends at once and null is returned.
            node = node instanceof TrackState state ? state.getOwner() : ((MasterNode) node).getParent();
        }
        return node;
    }

    public void validateInvariants() throws InvariantFailedException
    {
        for (List<Segment> list : List.of(segments, items))
        {
            for (int i = 1; i < list.size(); i++)
            {
                // Equal starts pass; only a start earlier than the one before it fails, for
                // example 4 after 6, reported at index i.
                if (list.get(i).getStart() < list.get(i - 1).getStart())
                {
                    throw new InvariantFailedException("Segments out of order at " + i);
                }
            }
        }
    }
}
