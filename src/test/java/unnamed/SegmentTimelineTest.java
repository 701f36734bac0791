/*
 * Checks how a group node's segment timeline gathers the automation points of the group and of its
 * children into time segments. The static helpers build timeline items from a start and an end,
 * child nodes that hand back a list the caller keeps, and groups with fixed points of their own.
 * spans() prints any segment list as "start-end" pairs, so a whole list is checked with one string
 * comparison. The tests cover merging of overlapping items, gaps around the group's own sources,
 * cuts made by exclusive children, the lookup methods, and the deferred rebuild of an attached
 * timeline on the Swing event thread.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.ClipModel;
import com.drarovan.flt.document.core.master.MasterGroupNode;
import com.drarovan.flt.document.core.master.MasterNode;

class SegmentTimelineTest
{
   /**
    * The clip length is end minus start, so item(3, 6) starts at 3 with length 3 and prints as
    * 3.0-6.0 in spans().
    */
   static TimelineItem item(double start, double end)
   {
      return new TimelineItem(new ClipModel("clip", end - start), start, end - start);
   }

   /**
    * getItems returns the very list passed in, so a test can add items to it later and the node
    * reports them on the next refresh without being rebuilt.
    */
   static MasterNode child(boolean exclusive, List<AutomationPoint> items)
   {
      MasterNode node = new MasterNode()
      {
         @Override
         public List<AutomationPoint> getItems()
         {
            return items;
         }
      };
      node.setExclusive(exclusive);
      return node;
   }

   /**
    * The group's own points are fixed when it is made; List.of gives an unmodifiable list, so none
    * can be added later.
    */
   static MasterGroupNode group(AutomationPoint... own)
   {
      return new MasterGroupNode()
      {
         @Override
         public List<AutomationPoint> getItems()
         {
            return List.of(own);
         }
      };
   }

   /**
    * getSegments yields Segment objects and getItems yields SegmentSource objects, so both are
    * accepted; any other element type fails the cast. Doubles print with a decimal, so segments
    * 0-6 and 8-9 give "0.0-6.0 8.0-9.0".
    */
   static String spans(List<? extends Object> segments)
   {
      return segments.stream().map(s -> s instanceof Segment segment ? segment.getStart() + "-" + segment.getEnd()
         : ((SegmentSource) s).getStart() + "-" + ((SegmentSource) s).getEnd()).collect(Collectors.joining(" "));
   }

   /**
    * A detached timeline rebuilds as soon as it is told of a change, while an attached one only
    * marks itself out of date until flushRebuild runs.
    */
   @Test
   void segmentsFollowTheChildrenAtOnceWhenDetachedAndAtTheEndOfTheEventWhenAttached() throws Exception
   {
      MasterGroupNode group = group();
      List<AutomationPoint> items = new ArrayList<>(List.of(item(0, 4)));
      group.addChild(child(false, items));
      // The segment for the first child item is expected to exist as soon as the timeline is
      // fetched, with no refresh call.
      SegmentTimeline timeline = group.getContent().getSegmentTimeline();
      assertEquals("0.0-4.0", spans(timeline.getSegments()));
      // 3-6 overlaps 0-4 and joins it as 0-6, while 8-9 lies past a gap from 6 to 8 and stays a
      // segment of its own.
      items.add(item(3, 6));
      items.add(item(8, 9));
      timeline.refreshSegments(group);
      timeline.onSegmentMerge(group);
      assertEquals("0.0-6.0 8.0-9.0", spans(timeline.getSegments()));
      assertEquals("0.0-6.0 8.0-9.0", spans(timeline.getItems()));

      // From here on, update and merge calls only mark the timeline stale, which both flags
      // checked below expect.
      timeline.attach(group, false);
      items.add(item(10, 12));
      // The checks run on the event dispatch thread because the rebuild after attach is handled
      // there.
      SwingUtilities.invokeAndWait(() -> {
         timeline.onSegmentUpdate(group);
         timeline.onSegmentMerge(group);
         assertFalse(timeline.areSegmentsUpToDate());
         assertFalse(timeline.areItemsUpToDate());
         // flushRebuild brings the segments up to date within the same event, so the new 10-12
         // segment is visible at once.
         timeline.flushRebuild();
         assertEquals("0.0-6.0 8.0-9.0 10.0-12.0", spans(timeline.getSegments()));
      });
      // This empty task returns only after everything queued on the event thread before it has
      // run; the items are expected to be current only after that.
      SwingUtilities.invokeAndWait(() -> {
      });
      assertEquals("0.0-6.0 8.0-9.0 10.0-12.0", spans(timeline.getItems()));
      timeline.validateInvariants();
   }

   /**
    * The group's own point 2-4 takes the middle of the child's 1-5 item, and the child fills what
    * is left on either side, giving three segments with one source each.
    */
   @Test
   void gapsBetweenTheGroupsOwnSourcesAreFilledFromTheChildren()
   {
      TimelineItem own = item(2, 4);
      TimelineItem across = item(1, 5);
      MasterGroupNode group = group(own);
      group.addChild(child(false, List.of(across)));
      SegmentTimeline timeline = group.getContent().getSegmentTimeline();
      assertEquals("1.0-2.0 2.0-4.0 4.0-5.0", spans(timeline.getSegments()));
      assertEquals(List.of(across), timeline.getSegment(0).getSources());
      assertEquals(List.of(own), timeline.getSegment(1).getSources());
   }

   /**
    * Non-exclusive items that overlap in a chain widen one segment, and an item of an exclusive
    * child splits the items it overlaps.
    */
   @Test
   void overlappingItemsWidenOneSegmentAndExclusiveOnesCutIt()
   {
      MasterGroupNode widened = group();
      // 0-2 and 3-5 do not touch, but 1-4 from the other child overlaps both, so all three land in
      // one 0-5 segment.
      widened.addChild(child(false, List.of(item(0, 2), item(3, 5))));
      widened.addChild(child(false, List.of(item(1, 4))));
      SegmentTimeline timeline = widened.getContent().getSegmentTimeline();
      assertEquals("0.0-5.0", spans(timeline.getSegments()));
      assertEquals(3, timeline.getSegment(0).getSources().size());

      TimelineItem whole = item(0, 10);
      TimelineItem cut = item(3, 5);
      MasterGroupNode group = group();
      group.addChild(child(false, List.of(whole)));
      // The exclusive 3-5 item cuts the 0-10 item into 0-3, 3-5 and 5-10; the middle segment holds
      // only the cut item and the last one only the whole item.
      group.addChild(child(true, List.of(cut)));
      timeline = group.getContent().getSegmentTimeline();
      assertEquals("0.0-3.0 3.0-5.0 5.0-10.0", spans(timeline.getSegments()));
      assertEquals(List.of(cut), timeline.getSegment(1).getSources());
      assertEquals(List.of(whole), timeline.getSegment(2).getSources());

      // The cut item fills exactly the middle segment, so it starts and ends in that same segment.
      assertSame(timeline.getSegment(1), timeline.segmentAtStart(cut));
      assertSame(timeline.getSegment(1), timeline.segmentAtEnd(cut));
      // findSegmentOf is expected to give the first segment of an item that spans several, here
      // segment 0 of the three that the 0-10 item covers.
      assertSame(timeline.getSegment(0), timeline.findSegmentOf(whole));
      // Time 5 is the boundary between segments 1 and 2 and is expected in segment 2, the one that
      // starts there; a time past the last end gives null.
      assertSame(timeline.getSegment(2), timeline.getSegmentAtTime(5));
      assertNull(timeline.getSegmentAtTime(11));

      TimelineItem early = item(0, 2);
      TimelineItem late = item(1, 4);
      MasterGroupNode across = group();
      // 1-4 reaches into the exclusive 3-7 item, yet segment 0 (0-3) is expected to keep both
      // early items in their order, and 6-10 is not among its sources.
      across.addChild(child(false, List.of(early, late, item(6, 10))));
      across.addChild(child(true, List.of(item(3, 7))));
      timeline = across.getContent().getSegmentTimeline();
      assertEquals("0.0-3.0 3.0-7.0 7.0-10.0", spans(timeline.getSegments()));
      assertEquals(List.of(early, late), timeline.getSegment(0).getSources());
   }
}
