/*
 * Checks the insertion session that beginInsert opens for a destination: either an audio lane
 * backed by a folder, or the document's device chain. The session exposes a Browser through
 * getUndoable. Selecting an item and accepting inserts it. Cancelling, or replacing the shown
 * document, ends the session with the document unchanged. currentSession holds at most one session
 * at a time. Each onEdt step is a separate invokeAndWait, so work queued by one step has run
 * before the next step begins.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.MainWindow;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.flt.document.core.master.device.NoteMergeDevice;
import com.drarovan.ramona.core.NodeView;

class ContextInsertSessionTest {
   static {
      // The static block runs before any instance exists, so the newDocument call in the field
      // initializer sees the registered types.
      Application.registerTypes();
   }

   @TempDir
   Path folder;

   private final Document document = Application.newDocument();
   private final TrackInfo audio = document.getTracks().get(1);

   private static void onEdt(Runnable step) throws Exception {
      SwingUtilities.invokeAndWait(step);
   }

   private static ContextInsertSession session() {
      // This returns null once no session is running, as the assertions after accept and cancel
      // rely on.
      return (ContextInsertSession) ContextInsertSession.currentSession().getValue();
   }

   private LaneDestination lane() {
      // The browser for this destination opens at the test's temporary folder.
      return new LaneDestination(audio, folder.toFile(), 2);
   }

   /** A one-second WAV file in the folder. */
   private File sample(String name) throws Exception {
      File file = folder.resolve(name).toFile();
      AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
      // 16000 zero bytes of 16-bit mono audio make 8000 frames, which is one second of silence at
      // 8000 Hz.
      AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[16000]), format, 8000), AudioFileFormat.Type.WAVE, file);
      return file;
   }

   private static BrowserItem item(Browser browser, String name) {
      // orElseThrow fails the test when the browser lists no item with that name.
      return browser.getItems().stream().filter(item -> item.name().equals(name)).findFirst().orElseThrow();
   }

   @Test
   void theBuiltinSourcesAreListedInOrderFoundByNameAndShownByTheBrowser() {
      List<String> top = new ArrayList<>();
      BuiltinRegistry.getInstance().stream().forEach(source -> top.add(((BuiltinSource) source).getId()));
      // The first three sources come in a fixed order, and the listing has 21 entries. "Library
      // Index" is not listed, yet findByName still returns it.
      assertEquals(List.of("Home", "Library", "Collection"), top.subList(0, 3));
      assertEquals(21, top.size());
      assertFalse(top.contains("Library Index"));

      BuiltinRegistry registry = BuiltinRegistry.getInstance();
      assertSame(PresetGroup.getInstance(), registry.findByName("Presets"));
      assertSame(LibraryIndexSource.getInstance(), registry.findByName("Library Index"));
      assertSame(DrarovanPresets.getInstance(), registry.findByName("drarovan_presets"));
      assertNull(registry.findByName("Nowhere"));
      BuiltinSource bundle = registry.findByName("Bundle Tail");
      // This source's label and description both equal its name.
      assertEquals(List.of("Bundle Tail", "Bundle Tail"), List.of(bundle.getLabel(), bundle.getDescription()));
      assertEquals(java.util.Set.of(ContentType.PRESETS), DrarovanPresets.getInstance().getSupportedTypes());

      List<BrowserItem> root = DeviceChainDestination.listSources(new FileLocation("/"));
      // The root of the device-chain browser lists the sources in registry order. Entry 12 opens
      // "/Presets", which holds two sources.
      assertEquals(top, root.stream().map(BrowserItem::name).toList());
      assertEquals(new FileLocation("/Presets"), root.get(12).opens());
      List<BrowserItem> presets = DeviceChainDestination.listSources(new FileLocation("/Presets"));
      assertEquals(List.of("drarovan_presets", "Preset Companion"), presets.stream().map(BrowserItem::name).toList());
   }

   @Test
   void acceptingInsertsTheChosenSampleIntoTheLaneAndShowsTheStatus() throws Exception {
      sample("kick.wav");
      onEdt(() -> ContextInsertSession.beginInsert(null, lane()));
      onEdt(() -> {
         Browser browser = session().getUndoable();
         assertEquals(new FileLocation(folder.toFile().getAbsolutePath()), browser.getLocation());
         browser.select(item(browser, "kick.wav"));
         // Selecting an item sets the status text to "<name> in <location>". Accepting ends the
         // session and clears the status to an empty string.
         assertEquals("kick.wav in " + browser.getLocation(), document.findStatusRef(null).getText());
         session().accept();
         assertNull(session());
         assertEquals("", document.findStatusRef(null).getText());
      });
      onEdt(() -> {
         TimelineItem event = audio.getContent().getItems().get(0);
         assertInstanceOf(AudioEvent.class, event);
         // The sample is inserted as an AudioEvent at 0.0 with duration 2.0, and a single undo
         // removes it.
         assertEquals(List.of("kick.wav", 0.0, 2.0), List.of(event.getName(), event.getStart(), event.getDuration()));
         assertTrue(document.undo());
         assertTrue(audio.getContent().getItems().isEmpty());
      });
   }

   @Test
   void editUndoTakesBackTheInsertedSampleOfTheShownDocument() throws Exception {
      sample("kick.wav");
      // Item 0 of the edit menu acts as undo for the document the application shows, so that
      // document is set first.
      JMenuItem undo = MainWindow.createEditMenu(new MainWindow.CanvasView()).getItem(0);
      onEdt(() -> Application.getInstance().setDocument(document));
      onEdt(() -> ContextInsertSession.beginInsert(null, lane()));
      onEdt(() -> {
         session().getUndoable().select(item(session().getUndoable(), "kick.wav"));
         session().accept();
      });
      onEdt(() -> {
         assertEquals(1, audio.getContent().getItems().size());
         undo.doClick();
         assertTrue(audio.getContent().getItems().isEmpty());
      });
   }

   @Test
   void replacingTheShownDocumentCancelsItsSessionAndLeavesItUnchanged() throws Exception {
      sample("kick.wav");
      onEdt(() -> Application.getInstance().setDocument(document));
      onEdt(() -> ContextInsertSession.beginInsert(null, lane()));
      onEdt(() -> {
         session().getUndoable().select(item(session().getUndoable(), "kick.wav"));
         // The selection is never accepted. Replacing the document ends the session, and since
         // undo then returns false, nothing was recorded.
         Application.getInstance().setDocument(Application.newDocument());
         assertNull(session());
      });
      onEdt(() -> assertTrue(audio.getContent().getItems().isEmpty()));
      assertFalse(document.undo());
   }

   @Test
   void acceptingInsertsTheChosenPresetAsADeviceAfterTheCursorDevice() throws Exception {
      PresetItem preset = new PresetItem("Merge Four", "Note", "Test", DeviceType.get(NoteMergeDevice.class.getSimpleName()));
      List<Object> library = new ArrayList<>();
      // LIBRARY is shared by all tests, so its items are copied here and put back in the finally
      // block whether or not the steps pass.
      for (int index = 0; index < PresetSearchSession.LIBRARY.size(); index++) {
         library.add(PresetSearchSession.LIBRARY.get(index));
      }
      PresetSearchSession.LIBRARY.add(preset);
      List<NodeView> before = List.copyOf(document.getNodes());
      // The cursor device's index is recorded before the insert, because the new device must
      // appear directly after it.
      int cursor = before.indexOf(document.getCursorDevice().get());
      try {
         onEdt(() -> ContextInsertSession.beginInsert(null, new DeviceChainDestination(document)));
         onEdt(() -> {
            Browser browser = session().getUndoable();
            // A device-chain destination opens at the presets source, not at a folder.
            assertEquals(new FileLocation("/Presets/drarovan_presets"), browser.getLocation());
            browser.select(browser.getItems().stream().filter(item -> item.content() == preset).findFirst().orElseThrow());
            session().accept();
         });
      } finally {
         PresetSearchSession.LIBRARY.setItems(library);
      }
      assertEquals(before.size() + 1, document.getNodes().size());
      assertInstanceOf(NoteMergeDevice.class, document.getNodes().get(cursor + 1));
   }

   @Test
   void cancelLeavesTheDocumentAsItWasAndRestoresTheStoredBrowser() throws Exception {
      sample("snare.wav");
      File sub = folder.resolve("loops").toFile();
      assertTrue(sub.mkdir());
      onEdt(() -> ContextInsertSession.beginInsert(null, lane()));
      // The first session is accepted with nothing selected. The final assertions show that this
      // inserts nothing and records no undo step.
      onEdt(() -> session().accept());
      onEdt(() -> ContextInsertSession.beginInsert(null, lane()));
      onEdt(() -> {
         Browser browser = session().getUndoable();
         // The second session reuses the workspace's "samples" browser, the same object each time.
         assertSame(browser, Application.getInstance().getWorkspace().getBrowser("samples"));
         FileLocation start = browser.getLocation();
         browser.select(item(browser, "snare.wav"));
         browser.navigateTo(item(browser, "loops").opens(), null);
         // Cancelling puts the browser back at its starting location with no selection, even after
         // navigating into the subfolder.
         new BrowserView(session(), browser).cancel();
         assertNull(session());
         assertEquals(start, browser.getLocation());
         assertNull(browser.getSelectedItem());
      });
      assertTrue(audio.getContent().getItems().isEmpty());
      assertFalse(document.undo());
   }

   @Test
   void oneSessionRunsAtATimeAndWorkWaitsForItsEnd() throws Exception {
      onEdt(() -> ContextInsertSession.beginInsert(null, lane()));
      ContextInsertSession[] first = new ContextInsertSession[1];
      List<String> done = new ArrayList<>();
      onEdt(() -> {
         first[0] = session();
         ContextInsertSession.beginInsert(null, lane());
         // A second lane insert while one is running leaves the running session in place.
         assertSame(first[0], session());
         ContextInsertSession.beginInsert(null, new DeviceChainDestination(document));
         // A device-chain insert clears the current session at once, and a new session with that
         // destination appears in the next event.
         assertNull(session());
      });
      onEdt(() -> {
         assertNotSame(first[0], session());
         assertInstanceOf(DeviceChainDestination.class, session().getDestination());
         // The task does not run within this event. When it does run, in a later event, session()
         // returns null.
         ContextInsertSession.runAfterSession(() -> done.add("after " + session()));
         assertTrue(done.isEmpty());
      });
      onEdt(() -> assertEquals(List.of("after null"), done));
   }

   @Test
   void thePopupBrowserModeAndSharedTimelinesTypesAreRegisteredAndCreateTheirItems() {
      MasterRegistry registry = MasterRegistry.getInstance();
      assertInstanceOf(PopupBrowserModeItem.class, registry.getType("popup_browser_mode").newNode());
      assertSame(PopupBrowserModeItem.getDefault(), PopupBrowserMode.INSTANCE.getDefaultValue());
      CoreDescriptor timelines = registry.getType(3693);
      assertSame(SharedTimelinesType.INSTANCE, timelines);
      // Each newNode call makes a fresh TimelineContent, while the type's default value is the
      // shared default instance.
      assertNotSame(TimelineContent.defaultInstance(), timelines.newNode());
      assertInstanceOf(TimelineContent.class, timelines.newNode());
      assertSame(TimelineContent.defaultInstance(), timelines.getDefaultValue());
   }
}
