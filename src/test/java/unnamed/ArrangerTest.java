/*
 * Checks arranger drawing, comp lane editing and the note grid. Each test paints into a 200 by 120
 * ARGB image and reads single pixels back with rgb. The image, the canvas that draws into it, the
 * timeline model and the view over that model are fields, so JUnit builds new ones for each test.
 * Edits that go through the document, editors or the view run inside SwingUtilities.invokeAndWait,
 * so they happen on the event thread and finish before the assertions read the results.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.document.core.master.ClipModel;
import com.drarovan.flt.document.core.master.PermissionChecker;
import com.drarovan.flt.prefs.Appearance;
import com.drarovan.flt.widget.core.timeline.MidiNoteGrid;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsContext;

class ArrangerTest
{
   /**
    * A new ARGB image starts as all zero pixels, so a reading of 0 means nothing was drawn there.
    */
   private final BufferedImage image = new BufferedImage(200, 120, BufferedImage.TYPE_INT_ARGB);
   private final GraphicsContext canvas = new GraphicsContext(image.createGraphics(), false);
   private final TimelineModel model = new TimelineModel(new Appearance(), false);
   private final ArrangerView view = new ArrangerView(model);

   /**
    * The permission checker passes through unchanged. The first test shows that a null checker
    * lets the selector act and a checker that always answers false stops it.
    */
   static EditorContext context(PermissionChecker checker)
   {
      return new EditorContext()
      {
         @Override
         public PermissionChecker getPermissionChecker()
         {
            return checker;
         }

         @Override
         public String getContextName()
         {
            return "arranger";
         }
      };
   }

   /**
    * Every item reports the same selection flag and is never highlighted or hovered, so the
    * painted output depends on the flag alone.
    */
   static LanePaintContext selected(boolean selected)
   {
      return new LanePaintContext()
      {
         @Override
         public boolean isSelected(TimelineItem item)
         {
            return selected;
         }

         @Override
         public boolean isHighlighted(TimelineItem item)
         {
            return false;
         }

         @Override
         public boolean isHovered(TimelineItem item)
         {
            return false;
         }
      };
   }

   /**
    * The regions of beats 0 to 100 come back as space-separated "start-end" pairs, for example
    * "0.0-4.0 4.0-8.0".
    */
   static String regions(TrackInfo track)
   {
      return SegmentTimelineTest.spans(track.getContent().getRegionsInRange(0, 100));
   }

   /** The lanes through a batch, then what the arranger draws over them. */
   void paint()
   {
      // The batch is flushed before view.paint, so the lane fills reach the image first and the
      // view's own drawing lands on top of them.
      Painter batch = Painter.create(canvas, true);
      view.paintLanes(batch, 200, 120);
      batch.flush();
      view.paint(canvas, 200, 120);
   }

   int rgb(int x, int y)
   {
      return image.getRGB(x, y);
   }

   @Test
   void aCompLaneJoinsRegionsOfOneTakeSplitsAtTheSelectionAndVisitsItsContent() throws Exception
   {
      Document document = new Document("song");
      TrackInfo track = new TrackInfo("Vocals", false);
      document.addTrack(track);
      Take take = new Take("Take 1", 8);
      Take other = new Take("Take 2", 8);
      LaneItem lane = track.addTake(take);
      track.addTake(other);
      CompEditor editor = (CompEditor) track.getContent().getExtension(CompEditor.class);
      CompRegionTimeSelector selector = CompRegionTimeSelector.getEnabledInstance();
      List<Object> visited = new ArrayList<>();
      SwingUtilities.invokeAndWait(() -> {
         // Two adjacent regions of the same take, covering beats 0-4 and 4-8, are the starting
         // state for every step below.
         editor.createRegion(take, lane, 0, 4, null, true);
         editor.createRegion(take, lane, 4, 8, null, true);
         assertTrue(selector.isFlag());
         assertFalse(CompRegionTimeSelector.getDisabledInstance().isFlag());
         assertTrue(selector.isAllowed(context(null), lane));
         assertFalse(selector.isAllowed(context((content, name) -> false), lane));
         // A LaneItem made directly from the take, rather than returned by addTake, is refused.
         assertFalse(selector.isAllowed(context(null), new LaneItem(take)));

         // The range 2-6 crosses the boundary at beat 4 between two regions of one take. splitLane
         // merges them into a single 0-8 region, and one undo restores both.
         assertTrue(selector.isSplittable(List.of(lane), 2, 6));
         selector.splitLane(List.of(lane), 2, 6, TimeRangeUnit.BEATS);
         assertEquals("0.0-8.0", regions(track));
         assertTrue(document.undo());
         assertEquals("0.0-4.0 4.0-8.0", regions(track));

         // applyToLane cuts at both selection edges, which gives four regions: 0-2, 2-4, 4-6 and
         // 6-8. It also sets the time selection to end at 6.
         selector.applyToLane(track.getContent(), 2, 6, TimeRangeUnit.BEATS);
         assertEquals("0.0-2.0 2.0-4.0 4.0-6.0 6.0-8.0", regions(track));
         assertEquals(6.0, track.getContent().getTimeSelection().getEnd());
         assertTrue(document.undo());
         assertEquals("0.0-4.0 4.0-8.0", regions(track));

         // A region of the other take at 5-6 lies inside 2-7, so that range is no longer
         // splittable. The empty range 6-6 is refused as well.
         editor.createRegion(other, null, 5, 6, null, true);
         assertFalse(selector.isSplittable(List.of(lane), 2, 7));
         assertFalse(selector.isSplittable(List.of(lane), 6, 6));

         selector.visitRange((content, start, end, offset, visitedLane, unused) -> visited.add(content), List.of(lane), 2, 6, false,
            content -> true, TimeRangeUnit.BEATS, false);
         // The filter here answers false, and the assertion after the block shows only the content
         // from the first visit. A false filter therefore means the visitor is not called.
         selector.visitRange((content, start, end, offset, visitedLane, unused) -> visited.add(lane), List.of(lane), 2, 6, false,
            content -> false, TimeRangeUnit.BEATS, false);
      });
      // This empty task waits until any events posted during the block above have run, before the
      // results are read.
      SwingUtilities.invokeAndWait(() -> {
      });
      assertEquals(List.of(track.getContent()), visited);
      // The region at 5-6 cut the 4-8 region of take 1 into 4-5 and 6-8 around itself.
      assertEquals("0.0-4.0 4.0-5.0 5.0-6.0 6.0-8.0", SegmentTimelineTest.spans(track.getContent().getSegmentTimeline().getItems()));
   }

   @Test
   void aClipIsPaintedInItsLaneWithTheStateStackKeptAndHitAtItsEdges()
   {
      TrackInfo track = new TrackInfo("Keys", true);
      TimelineItem clip = new TimelineItem(new ClipModel("Verse", 4), 1, 4);
      TimelineItem grouped = new TimelineItem(new ClipModel("Fill", 1), 6, 1);
      track.getContent().addItem(clip);
      track.getContent().addItem(grouped);
      ClipGroup group = new ClipGroup();
      group.add(clip);
      group.add(grouped);
      // The clip runs from beat 1 to beat 5 and is painted from x 24 to x 120, which is 24 pixels
      // per beat. The lane is painted at y 40 with height 40, so it covers y 40 to 79.
      ClipPainter painter = new ClipPainter(canvas, model, view, track.getLanes().get(0), Set.of(), new LongRectangle(0, 0, 200, 120), false);
      painter.renderBeforeView(0, 0, view);
      painter.paintLane(40, 40, null, selected(true));
      painter.renderAfterView(0, 0, view);

      // Restoring the canvas now finds an empty stack, which shows that the painter's saves and
      // restores matched.
      assertThrows(NoSuchElementException.class, canvas::restore);
      assertEquals(0xFFFFFFFF, rgb(24, 60));
      assertNotEquals(rgb(60, 60), rgb(60, 54));
      assertEquals(0xFF808080, rgb(112, 42), "the group hook, from the lane's top");
      for (int y = 0; y < 40; y++)
      {
         for (int x = 0; x < 200; x++)
         {
            // The lane starts at y 40, so nothing may be drawn in rows 0 to 39.
            assertEquals(0, rgb(x, y), "above the lane at " + x + ", " + y);
         }
      }

      // The left and top edges count as hits, while x 120 and y 80 do not. The clip covers x from
      // 24 up to but not including 120, and y from 40 up to but not including 80.
      assertTrue(painter.containsPoint(clip, 0, 40, new DoublePoint(24, 40)));
      assertTrue(painter.containsPoint(clip, 0, 40, new DoublePoint(119.9, 79.9)));
      assertFalse(painter.containsPoint(clip, 0, 40, new DoublePoint(120, 60)));
      assertFalse(painter.containsPoint(clip, 0, 40, new DoublePoint(60, 80)));
      assertFalse(painter.intersectsRect(clip, 0, 40, new DoubleRectangle(120, 40, 10, 10)));
      // This rectangle spans y 30 to 41 and so reaches one pixel into the lane top. The one above
      // starts exactly at the right edge, x 120, and does not hit.
      assertTrue(painter.intersectsRect(clip, 0, 40, new DoubleRectangle(119, 30, 10, 11)));
   }

   @Test
   void aSectionPaintsTheLeadInOfAudioAndAHighlightAsDarkAsThePreferenceSays()
   {
      TrackInfo track = new TrackInfo("Vocals", false);
      AudioEvent event = new AudioEvent(new ClipModel("vox.wav", 2), 2, 2);
      event.setLeadIn(0.5);
      track.getContent().addItem(event);
      LaneItem lane = track.getLanes().get(0);
      // A range of 10 beats over 200 pixels gives 20 pixels per beat. The event at beats 2-4
      // covers x 40-80, and its 0.5-beat lead-in covers x 30-40.
      model.setTimeRange(new DoubleRange(0, 10));
      Appearance appearance = Application.getInstance().getPreferences().getAppearance();
      int[] body = new int[2];
      int leadInAlpha = 0;
      for (int brightness : new int[] {0, 50})
      {
         appearance.setHighlightBrightness(brightness);
         SectionOverlay overlay = new SectionOverlay(canvas, model, view, lane, lane.getItems(), new LongRectangle(0, 0, 200, 120), 2);
         overlay.renderBeforeView(0, 0, view);
         overlay.paintLane(0, 40, null, selected(false));
         overlay.renderAfterView(0, 0, view);
         // The brightness values 0 and 50 divide by 50 to give the array indexes 0 and 1. The
         // lead-in alpha is kept from the first pass only.
         body[brightness / 50] = rgb(70, 20);
         leadInAlpha = leadInAlpha == 0 ? rgb(30, 20) >>> 24 : leadInAlpha;
      }
      // The appearance preference belongs to the whole application, so it is set to 25 after each
      // change and later code sees the same value.
      appearance.setHighlightBrightness(25);

      assertEquals(0, rgb(20, 20));
      assertTrue(leadInAlpha > 100 && leadInAlpha < 160, "lead-in alpha " + leadInAlpha);
      assertEquals(event.getColor().toPackedInt(), body[0]);
      // At brightness 50 the red channel of the body is about 60% of its value at brightness 0,
      // within 1.
      assertEquals(Math.round(0.6 * (body[0] >> 16 & 0xFF)), body[1] >> 16 & 0xFF, 1);

      appearance.setHighlightBrightness(50);
      SectionOverlay inset = new SectionOverlay(canvas, model, view, lane, lane.getItems(), new LongRectangle(0, 0, 200, 120), 2)
      {
         @Override
         protected int getTopInset()
         {
            return 10;
         }
      };
      // The lane is at y 60 with a top inset of 10, so the item starts at y 70. The pixel at y 65
      // stays empty, and the one at y 75 has the lead-in.
      inset.paintLane(60, 40, null, selected(false));
      appearance.setHighlightBrightness(25);
      assertEquals(0, rgb(30, 65), "the lead-in starts at the item's top");
      assertTrue(rgb(30, 75) >>> 24 > 100);
      assertEquals(body[0], rgb(70, 71), "the highlight leaves the item's inset band");
      assertEquals(body[1], rgb(70, 80));
   }

   @Test
   void theArrangerPaintsTheDocumentsLanesAndHandsADragOnACompLaneToTheSelector() throws Exception
   {
      Application.registerTypes();
      Document document = Application.newDocument();
      // Track index 1 of a new document is the audio track that takes the comp lane.
      TrackInfo audio = document.getTracks().get(1);
      Take take = new Take("Take 1", 8);
      TimelineItem clip = new TimelineItem(new ClipModel("Verse", 4), 1, 4);
      SwingUtilities.invokeAndWait(() -> {
         LaneItem lane = audio.addTake(take);
         ((CompEditor) audio.getContent().getExtension(CompEditor.class)).createRegion(take, lane, 0, 8, null, true);
         view.setDocument(document);
         paint();
      });
      // Before any clip exists, the first lane shows the 0.2 grey background at (60, 20).
      assertEquals(new Color(0.2, 0.2, 0.2, 1).toPackedInt(), rgb(60, 20));
      SwingUtilities.invokeAndWait(() -> document.getTracks().get(0).getContent().addItem(clip));
      SwingUtilities.invokeAndWait(() -> paint());
      // The clip at beats 1-5 covers x 60 in the first lane but not x 150, where the background
      // remains.
      assertEquals(clip.getColor().toPackedInt(), rgb(60, 20));
      assertEquals(new Color(0.2, 0.2, 0.2, 1).toPackedInt(), rgb(150, 20));
      int unselected = rgb(60, 100);
      SwingUtilities.invokeAndWait(() -> {
         view.mousePressed(48, 100);
         // At 24 pixels per beat, dragging from x 48 to x 144 on the comp lane row covers beats 2
         // to 6.
         view.mouseDragged(144, 100);
      });
      SwingUtilities.invokeAndWait(() -> paint());
      // Before release, the drag already changes what is painted in the lane.
      assertNotEquals(unselected, rgb(60, 100));
      SwingUtilities.invokeAndWait(() -> view.mouseReleased(144, 100));
      SwingUtilities.invokeAndWait(() -> paint());
      assertSame(audio, view.getSelectedTrack());
      // On release the drag becomes a split at beats 2 and 6. It selects the audio track and moves
      // the time range start to 2.
      assertEquals("0.0-2.0 2.0-6.0 6.0-8.0", regions(audio));
      assertEquals(2.0, model.getTimeRange().getStart());
   }

   @Test
   void aNoteGridCellPreviewsItsKeyOnTheTrack()
   {
      DefaultTheme.create();
      Application.registerTypes();
      Document document = Application.newDocument();
      MidiNoteGrid grid = MidiNoteGrid.create(new Session()
      {
         @Override
         public MasterDocument getDocument()
         {
            return document;
         }
      }, 0);
      CellLayout layout = grid.getLayout();
      // The grid holds 128 cells on an 11 by 12 axis layout, which gives 132 positions.
      assertEquals(128, layout.getCells().size());
      assertEquals(11, layout.getColumnAxis().getCount());
      assertEquals(12, layout.getRowAxis().getCount());
      Map.Entry<Control, int[]> middleC = layout.getCells().entrySet().stream()
         .filter(cell -> cell.getValue()[0] == 5 && cell.getValue()[1] == 11).findFirst().orElseThrow();
      assertEquals("C4", ((TextControl) middleC.getKey()).getText());
      DoubleRectangle bounds = layout.getBounds(middleC.getKey(), 440, 216);
      // The press lands 5 pixels inside the cell's corner for a 440 by 216 grid, so it hits that
      // cell and not a neighbour.
      grid.press(bounds.getX() + 5, bounds.getY() + 5, 440, 216);
      List<NotePreviewReceiver.PreviewNote> notes = AppContext.get().getEngineHost().getConnection().getNotePreviews().getNotes();
      // Only the newest preview is checked, because the list is read from the application-wide
      // engine connection. It must be note 60 on the first track.
      assertEquals(new NotePreviewReceiver.PreviewNote(document.getTracks().get(0), 60), notes.get(notes.size() - 1));
   }
}
