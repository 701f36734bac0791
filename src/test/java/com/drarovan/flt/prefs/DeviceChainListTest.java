/*
 * Drives the controller list of a full Application through startup, port detection, user choices,
 * notices and script lifecycles. Each test points the preferencesDir property at its own temporary
 * folder before building the context, so a second Application made in the same test reads only
 * what the first one saved there. All calls that change the list go through onEventThread, which
 * runs them on the Swing event thread and then waits for the follow-up work they queue, so the
 * assertions see the settled state.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.Application;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ControllerDefinition;
import unnamed.DefaultController;
import unnamed.DetectedController;
import unnamed.PortChange;

class DeviceChainListTest
{
   @TempDir
   Path folder;

   AppContext context;
   DeviceChainList list;

   @BeforeEach
   void start() throws Exception {
      // Must be set before the Application is created so that saved controllers go to this test's
      // folder.
      System.setProperty("preferencesDir", folder.toString());
      Application.registerTypes();
      Application.registerFileFormats();
      context = new Application();
      onEventThread(context::startControllers);
      list = context.getControllers();
   }

   /**
    * Runs the work on the event dispatch thread, then lets what it queued run.
    */
   static void onEventThread(Runnable work) throws Exception {
      // invokeAndWait returns only after the work has run on the event thread.
      SwingUtilities.invokeAndWait(work);
      // Each empty invokeAndWait returns only after everything queued before it has run, so six
      // rounds let work queued by work, and by that in turn, finish up to six levels deep.
      for (int round = 0; round < 6; round++) {
         SwingUtilities.invokeAndWait(() -> {});
      }
   }

   void plug(boolean input, String... names) throws Exception {
      // Every name becomes one PortChange with the same direction, and the whole batch is added in
      // one call.
      onEventThread(() -> list.addPorts(Arrays.stream(names).map(name -> new PortChange(name, input)).toList()));
   }

   ControllerDefinition define(String model, String[] inputs, String[] outputs) {
      // Each definition gets a random UUID and a null script, and it is registered so port
      // detection can match it.
      ControllerDefinition definition = new ControllerDefinition(UUID.randomUUID(), "Test", model, inputs, outputs, null);
      context.getControllerRegistry().register(definition);
      return definition;
   }

   boolean noticeStartsWith(String text) {
      // Notices are matched by prefix, because their text goes on past the part checked here.
      return context.getNotices().stream().anyMatch(notice -> notice.startsWith(text));
   }

   @Test
   void theStartBringsBackTheSavedControllersAndSendsTheirSimulatedPortsToTheEngine() throws Exception {
      assertTrue(list.isStarted());
      // A slot is created for the default controller on the simulated input; this is what the
      // second context must restore.
      onEventThread(() -> list.createSlot(DefaultController.get()).getInputSlot(0).setPort(list.findInput("Simulated MIDI In")));

      // A second context reads the same preferences folder, so it restores the slot saved by the
      // first.
      AppContext restarted = new Application();
      onEventThread(restarted::startControllers);
      List<ControllerSlot> slots = restarted.getControllers().getSlots();
      assertEquals(1, slots.size());
      assertArrayEquals(new String[] {"Simulated MIDI In"}, slots.get(0).getInputNames());
      assertTrue(slots.get(0).getIsRunning());
      // On restart, the restored slot's simulated input is also handed to the engine's MIDI
      // service.
      assertArrayEquals(new String[] {"Simulated MIDI In"}, restarted.getEngineHost().getConnection().getMidiService().getSimulatedInputs());
   }

   @Test
   void aSingleMatchGetsASlotAndMatchesOnTheSamePortsWaitForTheUser() throws Exception {
      ControllerDefinition pad = define("Pad", new String[] {"Pad In"}, new String[] {"Pad Out"});
      ControllerDefinition first = define("Twin A", new String[] {"Twin"}, new String[0]);
      ControllerDefinition second = define("Twin B", new String[] {"Twin"}, new String[0]);
      // The output is plugged before the inputs, so when Pad In appears the pad's full port set is
      // already present.
      plug(false, "Pad Out");
      plug(true, "Pad In", "Twin");

      assertEquals(1, list.getSlots().size());
      ControllerSlot slot = list.getSlots().get(0);
      assertEquals(pad.getUuid(), slot.getDefinitionId());
      assertArrayEquals(new String[] {"Pad Out"}, slot.getOutputNames());
      // Only the pad matches on its own ports, so it gets a slot automatically, marked detected
      // and running.
      assertTrue(slot.isDetected() && slot.getIsRunning());
      assertEquals(1, list.getChains().size());
      // Both twins share the Twin input, so they wait in one chain in registration order, and a
      // notice asks the user to choose.
      assertEquals(List.of(first, second), list.getChains().get(0).getMatches().stream().map(DetectedController::getDefinition).toList());
      assertTrue(noticeStartsWith("Several controllers match"));

      // The one the user picks claims the port, so the other is not found on it again.
      onEventThread(() -> list.addChain(list.getChains().get(0).getMatch(1)));
      assertEquals(second.getUuid(), list.getSlots().get(1).getDefinitionId());
      assertTrue(list.getChains().isEmpty());
      assertFalse(noticeStartsWith("Several controllers match"));
      // A fresh sync must not create a slot for Twin A on the now claimed port, so the count stays
      // at 2.
      onEventThread(list::requestSync);
      assertEquals(2, list.getSlots().size());
   }

   @Test
   void aNewPortIsToldOfUnlessSuspendedUntilItGetsAController() throws Exception {
      // While the list is suspended, a new port raises no notice; the notice appears only once the
      // list resumes.
      onEventThread(list::suspend);
      plug(true, "Keys");
      assertFalse(noticeStartsWith("New MIDI input Keys"));
      onEventThread(list::resume);
      assertTrue(noticeStartsWith("New MIDI input Keys"));
      // Giving the port a controller clears its notice, leaving none at all.
      onEventThread(() -> list.slotFor(list.findInput("Keys")));
      assertTrue(context.getNotices().isEmpty());
   }

   @Test
   void inputPortsStaySortedByName() throws Exception {
      plug(true, "b", "c", "a");
      List<String> names = list.getInputPorts().stream().map(MidiPort::getName).toList();
      List<String> sorted = new ArrayList<>(names);
      // sort(null) uses the names' natural order, so names must already be in ascending order.
      sorted.sort(null);
      assertEquals(sorted, names);
      // containsAll rather than equality, because the list also holds ports not plugged here, such
      // as the simulated input.
      assertTrue(names.containsAll(List.of("a", "b", "c")));
   }

   @Test
   void anAddedControllerRunsItsScriptUntilItIsRemoved() throws Exception {
      CountDownLatch initialised = new CountDownLatch(1);
      Thread[] scriptThread = new Thread[1];
      // The script records the thread it runs on before counting down, so once await returns that
      // thread is visible to this test.
      ControllerDefinition scripted = new ControllerDefinition(UUID.randomUUID(), "Test", "Scripted", new String[] {""}, new String[0], () -> host -> {
         scriptThread[0] = Thread.currentThread();
         initialised.countDown();
      });
      ControllerSlot[] added = new ControllerSlot[1];
      onEventThread(() -> added[0] = list.createSlot(scripted));
      assertTrue(initialised.await(5, TimeUnit.SECONDS));
      assertTrue(added[0].getIsRunning());
      // Passing true removes a slot the user added entirely and disposes it, which must also end
      // its script thread within five seconds.
      onEventThread(() -> list.removeSlot(added[0], true));
      assertTrue(list.getSlots().isEmpty() && added[0].isDisposed());
      scriptThread[0].join(5000);
      assertFalse(scriptThread[0].isAlive());

      // A plain keyboard given a new port is only switched off when it is removed.
      plug(true, "Keys");
      // slotFor creates an automatic slot for the plain port.
      onEventThread(() -> list.slotFor(list.findInput("Keys")));
      ControllerSlot keys = list.getSlots().get(0);
      assertTrue(keys.isAutomatic());
      // An automatic slot is not taken out of the list; it is kept and marked as disabled by the
      // user and stopped.
      onEventThread(() -> list.removeSlot(keys, true));
      assertSame(keys, list.getSlots().get(0));
      assertTrue(keys.getHasBeenDisabledByUser());
      assertFalse(keys.getIsRunning());
   }

   @Test
   void aScriptReadsThePreferenceSavedWithItsController() throws Exception {
      PreferenceCategoryNodeView knob = new PreferenceCategoryNodeView("Knob");
      knob.setPreference("Sensitivity", "High");
      // The created slot is cast to the settings node so a preference category can be stored with
      // it and saved.
      onEventThread(() -> ((ControlSurfaceSettingsNode) list.createSlot(define("Scripted", new String[] {""}, new String[0]))).setPreferenceCategory(knob, 0));

      CompletableFuture<String> read = new CompletableFuture<>();
      AppContext restarted = new Application();
      // The second context registers a definition under the saved UUID whose script completes the
      // future with the preference it reads from its host.
      restarted.getControllerRegistry().register(new ControllerDefinition(list.getSlots().get(0).getDefinitionId(), "Test", "Scripted", new String[] {""}, new String[0], () -> host -> read.complete(host.getPreference("Knob", "Sensitivity"))));
      onEventThread(restarted::startControllers);
      // The read waits up to five seconds, since the script runs on its own thread after startup.
      assertEquals("High", read.get(5, TimeUnit.SECONDS));
   }
}
