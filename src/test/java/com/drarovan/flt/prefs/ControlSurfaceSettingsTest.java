/*
 * Checks that the shared control-surface settings descriptor reads, writes and reports each
 * setting by numeric id, handles list settings and the two script functions, and saves a node
 * through ControlSurfaceFileFormat. Every test works on the single ControlSurfaceSettings.INSTANCE
 * and makes fresh nodes from it, so no node state carries between tests. The types and file
 * formats are registered once before any test runs, because the descriptor and the file format
 * used below depend on them. The save test then checks which values come back when the file is
 * opened and which are left at their fresh state.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.file.format.ControlSurfaceFileFormat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ChangeEvent;
import unnamed.ChangeListener;
import unnamed.ColorValue;
import unnamed.ContentDescriptor;
import unnamed.DefaultController;
import unnamed.FieldDescriptor;
import unnamed.FunctionSetting;
import unnamed.UuidSetting;

class ControlSurfaceSettingsTest
{
   /**
    * One descriptor instance is shared by every test; only the nodes it creates are per test.
    */
   static final ControlSurfaceSettings settings = ControlSurfaceSettings.INSTANCE;

   @TempDir
   Path folder;

   @BeforeAll
   static void startUp() {
      Application.registerTypes();
      Application.registerFileFormats();
   }

   /**
    * The descriptor's newNode has a wider return type, so the cast gives access to the node's own
    * getters and setters.
    */
   static ControlSurfaceSettingsNode newNode() {
      return (ControlSurfaceSettingsNode) settings.newNode();
   }

   /**
    * A value other than the default, of the setting's kind; a list gets one item of its kind.
    */
   static Object otherValue(FieldDescriptor field, Object value) {
      // Maps each list setting's id to one item of the type that list holds; an id missing from
      // this map makes items.get return null, and List.of then throws NullPointerException.
      Map<Integer, Object> items = Map.of(3440, new MidiPort("In"), 3441, new MidiPort("Out"), 5087, new PreferenceCategoryNodeView("Knobs"),
         9845, new NoteInputNodeView() {}, 9907, new HardwareDeviceSelectorNodeView() {}, 12135, new ControllerIdInfoNodeView() {},
         12149, new RemoteControlSurfaceRunStateNodeView() {}, 12152, new RemoteControlSurfaceControllerSettingsNodeView() {});
      // A list setting gets a one-item list instead of a flipped or changed scalar.
      if (field instanceof ContentDescriptor) {
         return List.of(items.get(field.getId()));
      }
      // This id takes a controller object rather than a value derived from its default, so it is
      // handled before the type checks below.
      if (field.getId() == 7060) {
         return DefaultController.get();
      }
      // Booleans are flipped, so a default of true becomes false and the reverse.
      if (value instanceof Boolean bool) {
         return !bool;
      }
      if (value instanceof String[]) {
         return new String[] {"Port"};
      }
      if (value instanceof ColorValue) {
         return new ColorValue(1, 0.5f, 0, 1);
      }
      // Every setting not matched above is assumed to take a string.
      return "changed";
   }

   @Test
   void everySettingIsReadWrittenAndObservedById() {
      List<Integer> seen = new ArrayList<>();
      // Walks every field the descriptor declares, so a new setting is tested without adding a
      // case here.
      for (FieldDescriptor field : settings.getFields()) {
         // Function and UUID settings are skipped here; the UUID setting is covered at the end of
         // this test and the functions by the script test.
         if (field instanceof FunctionSetting || field instanceof UuidSetting) {
            continue;
         }
         ControlSurfaceSettingsNode node = newNode();
         int id = field.getId();
         Object old = settings.getFieldValue(node, id);
         // List settings are exempt from the default check; every other setting must start at its
         // declared default, compared deeply so arrays match by content.
         assertTrue(Objects.deepEquals(field.getDefaultValue(), old) || field instanceof ContentDescriptor, field.getName());
         Object value = otherValue(field, old);
         List<ChangeEvent> events = new ArrayList<>();
         ChangeListener listener = event -> events.add((ChangeEvent) event);
         settings.addFieldListener(node, id, listener);
         settings.setFieldValue(node, id, value);
         // deepEquals is needed so a String[] value compares by its items rather than by identity.
         assertTrue(Objects.deepEquals(value, settings.getFieldValue(node, id)), field.getName());
         // Exactly one event per set: a second event would mean the setter fired twice or another
         // listener was registered.
         assertEquals(1, events.size(), field.getName());
         // For a list setting the event carries the single item added, not the whole list, and
         // assertSame requires that very object.
         Object heard = field instanceof ContentDescriptor ? ((List<?>) value).get(0) : value;
         assertSame(heard, events.get(0).getValue(), field.getName());
         settings.removeFieldListener(node, id, listener);
         // The setting is restored only after the listener is removed, so the count staying at 1
         // below proves the removal worked.
         settings.setFieldValue(node, id, field instanceof ContentDescriptor ? List.of() : old);
         assertEquals(1, events.size(), field.getName());
         seen.add(id);
      }
      // 31 is the number of settings this loop reaches; adding or removing a setting means
      // changing this count.
      assertEquals(31, seen.size());
      ControlSurfaceSettingsNode node = newNode();
      // The UUID setting is written with assignFieldValue, which the loop above does not use.
      settings.assignFieldValue(node, 3436, DefaultController.get().getId());
      assertEquals(DefaultController.get().getId(), settings.getFieldValue(node, 3436));
   }

   @Test
   void settingAListValueByIdReplacesItsItems() {
      ControlSurfaceSettingsNode node = newNode();
      MidiPort first = new MidiPort("A");
      MidiPort second = new MidiPort("B");
      // Setting the list twice shows a set replaces the items: [A, B] followed by [B] leaves only
      // [B].
      settings.setFieldValue(node, 3440, List.of(first, second));
      settings.setFieldValue(node, 3440, List.of(second));
      assertEquals(List.of(second), node.getSelectedMidiInPorts());
      assertEquals(1, settings.getListSize(node, 3440));
      assertSame(second, settings.getListItem(node, 3440, 0));
      assertEquals(0, settings.indexOfListItem(node, 3440, second));
      // Flagging first at index 0 puts it back in front, giving [A, B] again.
      settings.setListItemFlag(node, 3440, first, 0, true);
      assertEquals(List.of(first, second), node.getSelectedMidiInPorts());
   }

   @Test
   void aScriptReadsItsPreferencesThroughTheTwoFunctions() {
      ControlSurfaceSettingsNode node = newNode();
      PreferenceCategoryNodeView knobs = new PreferenceCategoryNodeView("Knobs");
      knobs.setPreference("Sensitivity", "High");
      // Knobs is placed second, so the lookups below find categories by name, not by position.
      settings.setFieldValue(node, 5087, List.of(new PreferenceCategoryNodeView("Pads"), knobs));
      // Function 5092 takes a category name and a key; Pads exists but has no Sensitivity entry,
      // so it yields null.
      assertEquals("High", settings.callScriptFunction(node, 5092, List.of("Knobs", "Sensitivity")));
      assertNull(settings.callScriptFunction(node, 5092, List.of("Pads", "Sensitivity")));
      // Function 5122 returns the category object itself, and null for a name that is not present.
      assertSame(knobs, settings.callScriptFunction(node, 5122, List.of("Knobs")));
      assertNull(settings.callScriptFunction(node, 5122, List.of("Faders")));
   }

   @Test
   void savedSettingsOpenWithTheirValuesButNotTheLiveOnes() throws Exception {
      ControlSurfaceSettingsNode node = newNode();
      UUID driver = UUID.randomUUID();
      settings.assignFieldValue(node, 3436, driver);
      node.setVendor("Acme");
      // The empty second port name checks that empty entries keep their place through the save.
      node.setMidiInPorts(new String[] {"Keys", ""});
      node.setNotificationsEnabled(false);
      node.setClipLauncherFeedbackColor(new ColorValue(1, 0.5f, 0.25f, 1));
      // The running flag and the selected port below are live state and are expected to come back
      // at their fresh values.
      node.setIsRunning(true);
      node.setSelectedMidiInPort(new MidiPort("Keys"), 0);
      PreferenceCategoryNodeView knobs = new PreferenceCategoryNodeView("Knobs");
      knobs.setPreference("Sensitivity", "High");
      node.setPreferenceCategory(knobs, 0);
      Document document = new Document("controllers");
      document.addNode(node);
      File file = folder.resolve("controllers").toFile();
      ControlSurfaceFileFormat.getInstance().save(document, file);

      ControlSurfaceSettingsNode opened = (ControlSurfaceSettingsNode) ControlSurfaceFileFormat.getInstance().open(file).getNodes().get(0);
      assertEquals(driver, opened.getControlSurfaceDriverId());
      assertEquals("Acme", opened.getVendor());
      // The model was never set, so it opens as the empty string.
      assertEquals("", opened.getModel());
      assertArrayEquals(new String[] {"Keys", ""}, opened.getMidiInPorts());
      assertFalse(opened.getNotificationsEnabled());
      // 0.25 can be held exactly as a float, so it compares equal after the round trip.
      assertEquals(0.25, opened.getClipLauncherFeedbackColor().getColor().getBlue());
      assertFalse(opened.getIsRunning());
      assertEquals(0, opened.getSelectedMidiInPortsSize());
      assertEquals("High", opened.getScriptPreference("Knobs", "Sensitivity"));
   }
}
