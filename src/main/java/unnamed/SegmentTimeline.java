/*
 * Keeps a timeline's stored segments and items in step with its master document. It recomputes
 * them from the master's own sources and its children's automation points, then edits the stored
 * lists in place. Change notices from onSegmentUpdate and onSegmentMerge clear the matching
 * up-to-date flag and either recompute at once or, when a host is attached, queue a single
 * deferred pass. computeSegments builds a sorted list, addRange fills the gaps between sources,
 * and applyResult reconciles the stored segments with that list. The flag pairs
 * segmentsUpToDate/rebuilding and itemsUpToDate/merging are shared by all these methods and gate
 * the getters' assertions.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.NodeHandle;
import com.drarovan.flt.document.core.iface.ParentView;
import com.drarovan.flt.document.core.master.MasterGroupNode;
import com.drarovan.flt.document.core.master.MasterNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NodeView2;
import com.drarovan.ramona.serial.DocumentInput;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Timeline whose segments are derived from a master document; segment and item getters assert the
 * segments or items are up to date before answering.
 */
public class SegmentTimeline extends TimelineBase implements SegmentHolder 
{
    /**
     * The constructor is protected and does no setup, so instances come from here: init first,
     * then onCreated, then the isValid check.
     */
    public static SegmentTimeline create(TrackState trackState) 
    {
        SegmentTimeline segmentTimeline = new SegmentTimeline();
        segmentTimeline.init(trackState);
        segmentTimeline.onCreated();
        assert AssertUtil.expect(segmentTimeline.isValid());
        return segmentTimeline;
    }

    /**
     * Leaves both up-to-date flags false; init must run before any getter, whose assertions need
     * them set.
     */
    protected SegmentTimeline() 
    {
    }
    
    /**
     * initState runs before markUpToDate, whose size check needs itemsUpToDate already set so
     * getSize's own assert passes.
     */
    protected final void init(TrackState trackState) 
    {
        super.setup(trackState);
        initState();
        markUpToDate();
    }
    
    /**
     * Sets both flags before getSize, so getSize's areItemsUpToDate assert holds; the timeline must
     * then hold no items.
     */
    private void markUpToDate() 
    {
        this.segmentsUpToDate = true;
        this.itemsUpToDate = true;
        assert AssertUtil.verify(getSize() == 0);
    }
    
    @Override
    public void readFrom(DocumentInput input) throws InvalidDocumentException 
    {
        super.readFrom(input);
        // Reading replaces state without recomputing, so both flags are forced on; markUpToDate's
        // assertion then requires the read timeline to hold no items.
        markUpToDate();
    }
    
    @Override
    public void afterRestore(NodeView2 restored) 
    {
        super.afterRestore(restored);
        // A restore is treated like a read: flags are set without recomputing, and the timeline
        // must be empty afterwards.
        markUpToDate();
    }
    
    /**
     * A mismatch against the freshly computed list clears segmentsUpToDate, the only state in which
     * rebuild applies anything; a full match leaves it set and rebuild does nothing.
     */
    public void refreshSegments(MasterNode masterNode) 
    {
        // The comparison uses only the overlap strategy and reads stored segments through
        // getSegmentCount and getSegment, whose assertion needs areSegmentsUpToDate to hold on
        // entry.
        List list = computeSegments(OVERLAP_STRATEGY, masterNode);
        if (getSegmentCount() == list.size()) 
        {
            for (int i = 0; i < list.size(); ++i) 
            {
                Segment computed = (Segment)list.get(i);
                Segment existing = this.getSegment(i);
                // Two segments match when start, duration and source set agree, regardless of
                // source order; a null on either side counts as a mismatch.
                if (computed == null || existing == null || computed.getStart() != existing.getStart() || computed.getDuration() != existing.getDuration() || !CollectionUtil.containSameElements(computed.getSources(), existing.getSources())) 
                {
                    this.segmentsUpToDate = false;
                    break;
                }
            }
        }
        else 
        {
            this.segmentsUpToDate = false;
        }
        this.rebuild(masterNode);
        // If no child of the master reports up to date, rebuild applies nothing and this
        // expectation fails.
        assert AssertUtil.expect(this.segmentsUpToDate);
    }
    
    @Override
    protected void unsupportedAdd(double timeFrom, double timeTo, RangeUnit rangeUnit) 
    {
        // This timeline rejects direct range additions with IllegalStateException.
        throw new IllegalStateException();
    }
    
    @Override
    protected void afterAttach(NodeView2 host, boolean reset) 
    {
        super.afterAttach(host, reset);
        // A reset attach marks both passes current without recomputing; a non-reset attach leaves
        // the flags as they were.
        if (reset) 
        {
            this.segmentsUpToDate = true;
            this.itemsUpToDate = true;
        }
    }
    
    @Override
    public List getSegments() 
    {
        // Reading segments while they are stale trips this assertion unless a rebuild is running
        // or the master is suspended.
        assert AssertUtil.verify(areSegmentsUpToDate());
        return super.getSegments();
    }
    
    @Override
    public int getSegmentCount() 
    {
        assert AssertUtil.verify(areSegmentsUpToDate());
        return super.getSegmentCount();
    }
    
    @Override
    public List getItems() 
    {
        assert AssertUtil.verify(areItemsUpToDate());
        return super.getItems();
    }
    
    @Override
    public int getSize() 
    {
        assert AssertUtil.verify(areItemsUpToDate());
        return super.getSize();
    }
    
    public boolean areSegmentsUpToDate() 
    {
        // Answers true during a rebuild, so segments can be read while they are being replaced,
        // and while the master is suspended, even if stale.
        return this.rebuilding || this.segmentsUpToDate || this.getMasterDocument().isSuspended();
    }
    
    public boolean areItemsUpToDate() 
    {
        // Mirrors areSegmentsUpToDate for the item pass, with merging in place of rebuilding.
        return this.merging || this.itemsUpToDate || this.getMasterDocument().isSuspended();
    }
    
    /**
     * Expects segmentsUpToDate or a queued deferred rebuild; a null master skips the rebuild when
     * assertions are off.
     */
    public void flushRebuild() 
    {
        // Must not be called from inside a rebuild; the rebuilding flag is still set there.
        assert AssertUtil.expect(!this.rebuilding);
        assert AssertUtil.expect(this.segmentsUpToDate || this.pendingRebuild);
        MasterNode masterNode = getMasterDocument();
        assert AssertUtil.expect(masterNode != null);
        if (masterNode != null) 
        {
            // If segmentsUpToDate is already true, rebuild returns without change, so this only
            // recomputes after the flag has been cleared.
            this.rebuild(masterNode);
        }
    }
    
    public void requestRebuild() 
    {
        assert AssertUtil.verify(!this.rebuilding);
        // Acts only while a deferred rebuild is queued; setting the flag makes both that queued
        // rebuild and areSegmentsUpToDate treat the segments as current.
        if (this.pendingRebuild) 
        {
            this.segmentsUpToDate = true;
        }
    }
    
    public void requestMerge() 
    {
        assert AssertUtil.verify(!this.merging);
        // Same as requestRebuild for the item pass: only acts while a deferred merge is queued.
        if (this.pendingMerge) 
        {
            this.itemsUpToDate = true;
        }
    }
    
    public void onSegmentUpdate(final MasterGroupNode groupNode) 
    {
        assert AssertUtil.verify(!this.rebuilding);
        // segmentsUpToDate is cleared before rebuilding because rebuild acts only while it is
        // false.
        if (!this.rebuilding && this.segmentsUpToDate) 
        {
            this.segmentsUpToDate = false;
            if (getAttachedHost() != null) 
            {
                // pendingRebuild keeps repeated notices that arrive before the deferred task runs
                // from queueing more than one rebuild; the task clears it afterwards.
                if (!this.pendingRebuild) 
                {
                    this.pendingRebuild = true;
                    DeferredRunner.runLater(groupNode, () -> {
                        // The task rebuilds against groupNode, which rebuild asserts is this
                        // timeline's own master document.
                        this.rebuild(groupNode);
                        this.pendingRebuild = false;
                    });
                }
            }
            else 
            {
                // Without an attached host the rebuild runs synchronously, inside this call.
                this.segmentsUpToDate = false;
                this.rebuild(groupNode);
            }
        }
        // The parent is notified on every call, even when the flag was already clear and nothing
        // was queued or rebuilt.
        MasterNode parent = this.getParentDocument();
        if (parent != null) 
        {
            parent.onChildSegmentsUpdated();
        }
    }
    
    public void onSegmentMerge(MasterGroupNode groupNode) 
    {
        assert AssertUtil.verify(!this.merging);
        if (!this.merging && this.itemsUpToDate) 
        {
            this.itemsUpToDate = false;
            if (getAttachedHost() != null) 
            {
                // pendingMerge limits queueing to one DeferredMerge; this class only ever sets it
                // to true.
                if (!this.pendingMerge) 
                {
                    this.pendingMerge = true;
                    DeferredRunner.runLater(groupNode, new DeferredMerge(this, groupNode));
                }
            }
            else 
            {
                this.itemsUpToDate = false;
                // Without an attached host the merge runs synchronously.
                this.mergeFromParent(groupNode);
            }
        }
        MasterNode parent = this.getParentDocument();
        if (parent != null) 
        {
            // As in onSegmentUpdate, the parent is notified on every call, whatever the flags
            // were.
            parent.onChildSegmentsMerged();
        }
    }
    
    public void rebuild(MasterNode masterNode) 
    {
        assert AssertUtil.verify(masterNode != null);
        assert AssertUtil.verify(masterNode == this.getMasterDocument());
        // A child that is not a MasterGroupNode always counts as up to date; with no children at
        // all nothing is rebuilt.
        boolean childSegmentsUpToDate = masterNode.children().anyMatch(child -> {
        	if(child instanceof MasterGroupNode) {
	            final MasterGroupNode groupNode = (MasterGroupNode) child;
	            return groupNode.getContent().getSegmentTimeline().areSegmentsUpToDate();
        	}
            return true;
        });
        // anyMatch needs only one current child: children [stale group, plain node] give true, so
        // the rebuild proceeds even though the group's segments are stale.
        if (!this.segmentsUpToDate && childSegmentsUpToDate) 
        {
            assert AssertUtil.verify(!this.rebuilding);
            // rebuilding stays set across applyStrategy so areSegmentsUpToDate answers true while
            // segments are replaced; the master is notified only after both flags are settled.
            this.rebuilding = true;
            this.applyStrategy(masterNode, SegmentTimeline.OVERLAP_STRATEGY);
            this.rebuilding = false;
            this.segmentsUpToDate = true;
            masterNode.onSegmentsRebuilt();
        }
    }
    
    private void mergeFromParent(MasterGroupNode groupNode) 
    {
        assert AssertUtil.verify(groupNode != null);
        assert AssertUtil.verify(groupNode == this.getMasterDocument());
        // As in rebuild, one child whose items are current, or that is not a group, is enough;
        // with no children nothing is merged.
        boolean childItemsUpToDate = groupNode.children().anyMatch(child -> {
        	if(child instanceof MasterGroupNode) {
	            final MasterGroupNode childGroup = (MasterGroupNode) child;
	            return childGroup.getContent().getSegmentTimeline().areItemsUpToDate();
        	}
            return true;
        });
        if (!this.itemsUpToDate && childItemsUpToDate) 
        {
            assert AssertUtil.verify(!this.merging);
            // merging makes areItemsUpToDate answer true while applyStrategy replaces the items
            // under the merge strategy.
            this.merging = true;
            this.applyStrategy(groupNode, SegmentTimeline.MERGE_STRATEGY);
            this.merging = false;
            this.itemsUpToDate = true;
            groupNode.onSegmentsMerged();
        }
    }
    
    private void applyStrategy(MasterNode masterNode, SegmentStrategy segmentStrategy) 
    {
        List list = this.computeSegments(segmentStrategy, masterNode);
        this.applyResult(list, segmentStrategy);
        // After reconciliation, the count of segments stored for this strategy must equal the
        // computed list's length.
        assert AssertUtil.verify(segmentStrategy.countSegments(this) == list.size());
    }
    
    private List computeSegments(SegmentStrategy segmentStrategy, MasterNode masterNode) 
    {
        PerfScope.begin();
        ArrayList segments = new ArrayList<>();
        double position = 0.0;
        // Only a group master contributes its own sources; any other master is covered by a single
        // addRange over the whole timeline.
        if (masterNode instanceof MasterGroupNode) 
        {
            MasterGroupNode groupNode = (MasterGroupNode) masterNode;
            for (SegmentSource source : (List<SegmentSource>) segmentStrategy.collectItems(groupNode)) 
            {
                // The loop's cast lets nulls through, and instanceof is false for null, so null
                // entries are skipped.
                if (source instanceof SegmentSource) 
                {
	                final double start = source.getStart();
	                // fill the gap before this source from the children
	                if (start > position) 
	                {
	                    // Example: position 0 and a source at start 4 with duration 2 call
	                    // addRange over [0, 4), add the segment [4, 6] and advance position to the
	                    // source's end. A source starting at or before position fills no gap.
	                    this.addRange(segmentStrategy, masterNode, segments, position, start);
	                }
	                final Segment segment = Segment.create(start, source.getDuration());
	                segment.addSource(source);
	                segments.add(segment);
	                position = source.getEnd();
                }
            }
        }
        // The tail after the last source, or the whole timeline when there are none, is filled
        // from the children up to SegmentUtil.MAX_TIME.
        this.addRange(segmentStrategy, masterNode, segments, position, SegmentUtil.MAX_TIME);
        PerfScope.end();
        return segments;
    }
    
    private void addRange(SegmentStrategy segmentStrategy, final MasterNode masterNode, final List list, final double from, double to) 
    {
        assert AssertUtil.verify(segmentStrategy != null);
        assert AssertUtil.verify(masterNode != null);
        assert AssertUtil.verify(list != null);
        assert AssertUtil.verify(from >= 0.0);
        assert AssertUtil.verify(to > from);
        // collectItems is used only when the range is exactly 0 to Double.MAX_VALUE; any other
        // range asks for the items inside it.
        final boolean wholeRange = from == 0.0 && to == Double.MAX_VALUE;
        masterNode.children().forEach(child -> {
        	// Excluded children contribute nothing to any segment.
        	if (child.isExcluded()) {
                return;
            }
            // exclusive children cut overlapping segments, others are merged into them
            final boolean exclusive = child.isExclusive();
            for (Iterator iterator = (wholeRange ? segmentStrategy.collectItems(child) : segmentStrategy.collectItemsInRange(child, from, to))
                    .iterator(); iterator.hasNext();) {
                AutomationPoint point = (AutomationPoint) iterator.next();
                // Each point is clipped to the range: range [0, 4] and point [3, 7] give [3, 4].
                final double start = Math.max(from, point.getStart());
                final double end = Math.min(to, point.getEnd());
                List overlapping = SegmentUtil.findOverlapping(list, start, end, true);
                if (overlapping.isEmpty()) {
                    // With no overlap, the clipped point becomes its own segment, inserted at its
                    // sorted position by start.
                    final Segment segment = Segment.create(start, end - start);
                    segment.addSource(point);
                    list.add(SegmentUtil.indexFor(list, segment.getStart(), true), segment);
                    continue;
                }
                if (overlapping.size() == 1) {
                    final Segment segment = (Segment) overlapping.get(0);
                    final double segmentStart = segment.getStart();
                    final double segmentEnd = segment.getEnd();
                    if (exclusive) {
                        // An exclusive point splits the one overlapping segment: [0, 10] cut by
                        // [3, 5] leaves head [0, 3], replacement [3, 5] and tail [5, 10]. A head
                        // or tail is made only where the old segment extends beyond the
                        // replacement.
                        list.remove(segment);
                        final Segment replacement = Segment.create(start, end - start);
                        replacement.addSource(point);
                        final double replacementStart = replacement.getStart();
                        final double replacementEnd = replacement.getEnd();
                        Set pieces = new HashSet<>();
                        if (segmentEnd > replacementEnd) {
                            final Segment tail = segment.copy();
                            tail.setStart(replacementEnd);
                            tail.setEnd(segmentEnd);
                            list.add(SegmentUtil.indexFor(list, tail.getStart(), true), tail);
                            pieces.add(tail);
                        }
                        if (segmentStart < replacementStart) {
                            final Segment head = segment.copy();
                            head.setEnd(replacementStart);
                            list.add(SegmentUtil.indexFor(list, head.getStart(), true), head);
                            pieces.add(head);
                        }
                        for (Segment piece : (Set<Segment>) pieces) {
                            List outside = new ArrayList<>();
                            for (AutomationPoint other : (List<AutomationPoint>) piece.getSources()) {
                                // A source that only touches a piece at its boundary counts as
                                // outside and is removed from that piece.
                                if (!(other.getStart() >= piece.getEnd()) && !(other.getEnd() <= piece.getStart())) {
                                    continue;
                                }
                                outside.add(other);
                            }
                            for (AutomationPoint other : (List<AutomationPoint>) outside) {
                                piece.removeSource(other);
                            }
                        }
                        list.add(SegmentUtil.indexFor(list, replacement.getStart(), true), replacement);
                        continue;
                    }
                    // A non-exclusive point joins the segment, which widens to the union: [2, 6]
                    // with [5, 8] becomes [2, 8].
                    segment.addSource(point);
                    final double min = Math.min(start, segment.getStart());
                    final double max = Math.max(end, segment.getEnd());
                    segment.setStart(min);
                    segment.setEnd(max);
                    continue;
                }
                // Several overlaps: the new segment starts as the clipped point and is then either
                // cut into the others or widened over them.
                final Segment merged = Segment.create(start, end - start);
                merged.addSource(point);
                if (exclusive) {
                    final double mergedStart = merged.getStart();
                    final double mergedEnd = merged.getEnd();
                    for (Segment other : (List<Segment>) overlapping) {
                        // Exclusive example: [0, 4] and [6, 12] cut by [3, 8] become [0, 3] and
                        // [8, 12]. A segment that ends exactly at the new end, or starts exactly
                        // at the new start, is removed instead.
                        if (other.getEnd() >= mergedEnd) {
                            if (other.getEnd() > mergedEnd) {
                                other.setStart(mergedEnd);
                            }
                            else {
                                list.remove(other);
                            }
                        }
                        else if (other.getStart() <= mergedStart) {
                            if (other.getStart() < mergedStart) {
                                other.setEnd(mergedStart);
                            }
                            else {
                                list.remove(other);
                            }
                        }
                        // Sources that no longer overlap what is left of each overlapping segment
                        // are taken out of it.
                        List outside = new ArrayList<>();
                        for (AutomationPoint otherPoint : (List<AutomationPoint>) other.getSources()) {
                            if (!(otherPoint.getStart() >= other.getEnd()) && !(otherPoint.getEnd() <= other.getStart())) {
                                continue;
                            }
                            outside.add(otherPoint);
                        }
                        for (AutomationPoint otherPoint : (List<AutomationPoint>) outside) {
                            other.removeSource(otherPoint);
                        }
                    }
                }
                else {
                    for (Segment other : (List<Segment>) overlapping) {
                        // Non-exclusive example: [0, 4] and [6, 12] merged with [3, 8] become one
                        // segment [0, 12] holding every source of all three.
                        final double min = Math.min(merged.getStart(), other.getStart());
                        final double max = Math.max(merged.getEnd(), other.getEnd());
                        merged.setStart(min);
                        merged.setEnd(max);
                        for (AutomationPoint otherPoint : (List<AutomationPoint>) other.getSources()) {
                            merged.addSource(otherPoint);
                        }
                    }
                    list.removeAll(overlapping);
                }
                // The combined segment is inserted last, after the overlapping ones were trimmed
                // or removed, at its sorted position.
                list.add(SegmentUtil.indexFor(list, merged.getStart(), true), merged);
            }
        });
    }
    
    private void applyResult(List list, SegmentStrategy segmentStrategy) 
    {
        // Walks the computed list and the stored segments together, reusing stored Segment objects
        // wherever the two overlap. Example: stored [0, 5], [5, 10] and computed [0, 3], [3, 10]
        // rewrite both in place, with no insert or remove.
        int index = 0;
        int count = segmentStrategy.countSegments(this);
        Segment current = (count > 0) ? segmentStrategy.segmentAt(this, 0) : null;
        double currentStart = (current != null) ? current.getStart() : 0.0;
        for (final Segment segment : (List<Segment>) list) {
            assert AssertUtil.verify(count == segmentStrategy.countSegments(this));
            assert AssertUtil.verify((current == null) || current == segmentStrategy.segmentAt(this, index));
            assert AssertUtil.verify(segment != null);
            final double start = segment.getStart();
            // drop existing segments that end before the new one starts
            while (current != null && current.getEnd() <= start) {
                assert AssertUtil.verify(currentStart == current.getStart());
                assert AssertUtil.verify(current == segmentStrategy.segmentAt(this, index));
                segmentStrategy.removeSegment(this, current, index);
                // count is decremented for the removal; if nothing remains at index, the walk
                // switches to appending.
                if (index >= --count) {
                    current = null;
                    break;
                }
                current = segmentStrategy.segmentAt(this, index);
                currentStart = current.getStart();
            }
            if (current != null) {
                assert AssertUtil.verify(currentStart == current.getStart());
                assert AssertUtil.verify(current == segmentStrategy.segmentAt(this, index));
                assert AssertUtil.verify(current.getEnd() > start);
                // A stored segment lying wholly after the new one is kept, and the new one is
                // inserted before it.
                if (currentStart >= segment.getEnd()) {
                    segmentStrategy.insertSegment(this, segment, index);
                    ++index;
                    ++count;
                }
                else {
                    // Otherwise the stored segment is overwritten with the new start, duration and
                    // sources.
                    current.setStart(start);
                    current.setDuration(segment.getDuration());
                    current.setSources(segment.getSources());
                    if (++index < count) {
                        current = segmentStrategy.segmentAt(this, index);
                        currentStart = current.getStart();
                    }
                    else {
                        current = null;
                    }
                }
            }
            else {
                // Once the stored segments are used up, the remaining computed segments are
                // appended in order.
                segmentStrategy.insertSegment(this, segment, count);
                ++count;
            }
        }
        // When current is null, every entry from index on was appended in this pass, so leftover
        // stored segments are removed only while current is set.
        if (current != null) {
            while (index < count) {
                segmentStrategy.removeSegment(this, segmentStrategy.segmentAt(this, index), index);
                --count;
            }
        }
        assert AssertUtil.verify(this.checkListMatches(segmentStrategy, list));
    }
    
    public Segment findSegmentOf(SegmentSource source) {
        // Linear scan that returns the first segment holding the source, or null; it is subject to
        // the same up-to-date assertion as getSegments.
        for (final Segment segment : (List<Segment>) this.getSegments()) {
            if (segment.getSources().contains(source)) {
                return segment;
            }
        }
        return null;
    }
    
    public Segment segmentAtStart(SegmentSource source) {
        return this.getSegmentAtTime(source.getStart());
    }
    
    public Segment segmentAtEnd(SegmentSource source) {
        // The end uses the before-time lookup, while the start uses the at-time lookup.
        return this.getSegmentBeforeTime(source.getEnd());
    }
    
    @Override
    public Stream streamSegmentItems() {
        // Sources come out in segment order, and a source held by more than one segment is
        // streamed once per segment.
        return ((List<Segment>) this.getSegments()).stream().flatMap(Segment::streamSources);
    }
    
    @Override
    public Stream streamOthers() {
        // This timeline has no items outside its segments to report.
        return Stream.empty();
    }
    
    public TrackInfo getOwnerTrack() {
        return (TrackInfo) this.findAncestor(TrackInfo.class);
    }
    
    public MasterNode getMasterDocument() {
        // May be null; flushRebuild and checkSegments test for that before using it.
        return (MasterNode) this.findAncestor(MasterNode.class);
    }
    
    @Override
    public void validateInvariants() throws InvariantFailedException {
        super.validateInvariants();
        // A valid timeline has no pending staleness and no pass in progress, and both strategies'
        // stored segments equal a fresh computation.
        assert AssertUtil.verify(this.segmentsUpToDate);
        assert AssertUtil.verify(this.itemsUpToDate);
        assert AssertUtil.verify(!this.rebuilding);
        assert AssertUtil.verify(!this.merging);
        assert AssertUtil.verify(this.checkSegments(SegmentTimeline.OVERLAP_STRATEGY));
        assert AssertUtil.verify(this.checkSegments(SegmentTimeline.MERGE_STRATEGY));
    }
    
    private boolean checkSegments(SegmentStrategy segmentStrategy) {
        MasterNode master = this.getMasterDocument();
        // Without a master document the check is skipped, and it still reports true.
        if (master != null) {
            List list = this.computeSegments(segmentStrategy, master);
            assert AssertUtil.verify(this.checkListMatches(segmentStrategy, list));
        }
        return true;
    }
    
    private boolean checkListMatches(SegmentStrategy segmentStrategy, List list) {
        // Returns true in every case so it can sit inside an assert; a mismatch surfaces through
        // the inner assertions.
        if (segmentStrategy.countSegments(this) == list.size()) {
            for (int i = 0; i < list.size(); ++i) {
            	Segment computed = (Segment)list.get(i);
                Segment existing = segmentStrategy.segmentAt(this, i);
                assert AssertUtil.verify(computed != null);
                assert AssertUtil.verify(existing != null);
                assert AssertUtil.verify(computed.getStart() == existing.getStart());
                assert AssertUtil.verify(computed.getDuration() == existing.getDuration());
                assert AssertUtil.verify(CollectionUtil.containSameElements(computed.getSources(), existing.getSources()));
            }
        }
        else {
            assert AssertUtil.verify(false);
        }
        return true;
    }
    
    @Override
    public OwnerRef getBlockOwner() {
        // The same owner track serves as both the block owner and the track owner view.
        return this.getOwnerTrack();
    }
    
    @Override
    public NodeHandle getNode() {
        return super.getDocumentNode();
    }
    
    @Override
    public ParentView getParentView() {
        return super.getParentDocument();
    }
    
    @Override
    public ViewRef getTrackOwnerView() {
        return this.getOwnerTrack();
    }
    
    /**
     * Distinct Object instances, each equal only to itself.
     */
    public static final Object ADD_MARKER;
    public static final Object REMOVE_MARKER;
    /**
     * Set while a deferred rebuild is queued and cleared by that task once its rebuild has run.
     */
    private boolean pendingRebuild;
    /**
     * False while stored segments may differ from the master; rebuild acts only while this is
     * false.
     */
    private boolean segmentsUpToDate;
    /**
     * True only during applyStrategy inside rebuild.
     */
    private boolean rebuilding;
    /**
     * Package-private, unlike the other flags; set while a DeferredMerge is queued.
     */
    boolean pendingMerge;
    /**
     * False while stored items may differ from the master; mergeFromParent acts only while this is
     * false.
     */
    private boolean itemsUpToDate;
    private boolean merging;
    /**
     * The overlap strategy drives the segment pass and refreshSegments; the merge strategy drives
     * the item pass that itemsUpToDate guards.
     */
    private static final SegmentStrategy OVERLAP_STRATEGY;
    private static final SegmentStrategy MERGE_STRATEGY;
    
    static {
        ADD_MARKER = new Object();
        REMOVE_MARKER = new Object();
        OVERLAP_STRATEGY = new StartOrderStrategy();
        MERGE_STRATEGY = new EndOrderStrategy();
    }
}
