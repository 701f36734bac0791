/*
 * Exercises the shared master registry and the built-in node types: lookup by id and name, field
 * lists and attributes, node creation with defaults, and the three ways to write a field. Types
 * are registered once before all tests, so every test sees the same singleton descriptors. The
 * undo checks show the rules: set notifies and leaves an undo step, assign does neither, and put
 * notifies but leaves no step of its own.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.nitro.NumberParameter;
import com.drarovan.ramona.core.NodeView;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.ChangeEvent;
import unnamed.ChangeListener;
import unnamed.ConstantAtom;
import unnamed.ConstantIntegerValue;
import unnamed.CoreDescriptor;
import unnamed.ImpulseAtom;
import unnamed.ImpulseValue;
import unnamed.IoBusSelector;
import unnamed.RoutingAtom;

class ObjectModelTest
{
   static final MasterRegistry registry = MasterRegistry.getInstance();

   @BeforeAll
   static void registerTypes() {
      Application.registerTypes();
   }

   @Test
   void typesAreSetUpAndFoundByIdAndName() {
      // Each descriptor must be the very instance the registry returns both for its numeric id and
      // for its name.
      for (CoreDescriptor type : new CoreDescriptor[] {DeviceOutputCollectorAtom.INSTANCE, NestedDeviceChainSlotPreset.INSTANCE, NoteSourceAtom.INSTANCE, ConstantAtom.INSTANCE, ImpulseAtom.INSTANCE, RoutingAtom.INSTANCE}) {
         assertSame(type, registry.getType(type.getRegistryId()));
         assertSame(type, registry.getType(type.getRegistryName()));
      }
      List<Integer> ids = new ArrayList<>();
      DeviceOutputCollectorAtom.INSTANCE.getFields().forEach(f -> ids.add(f.getId()));
      // The collector's fields must come back in exactly this order, so adding a field to that
      // type changes this list.
      assertEquals(List.of(6194, 9818, 10532), ids);
      assertSame(SourceAtomBase.INSTANCE, NoteSourceAtom.INSTANCE.getParentType());
      assertEquals(Boolean.TRUE, NestedDeviceChainSlotPreset.INSTANCE.getAttribute("not_engine"));
      assertEquals(Boolean.TRUE, NestedDeviceChainSlotPreset.INSTANCE.getNestedDeviceChainPreset().getFieldAttribute("not_engine"));
      // register must refuse this SourceAtomBase with IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> registry.register(new SourceAtomBase("note_source_atom", 1)));
   }

   @Test
   void nodesAreCreatedWithTheirDefaultsAndFieldsWorkById() {
      NodeView collector = registry.createNode(4289);
      assertTrue(collector instanceof DeviceOutputCollectorAtomNode);
      // Creating by id gives the typed node, and its field 9818 already holds the default "OUT".
      assertEquals("OUT", DeviceOutputCollectorAtom.INSTANCE.getFieldValue(collector, 9818));
      NodeView constant = registry.createNode(298);
      ConstantAtom.INSTANCE.setFieldValue(constant, 720, 12);
      // A write by field id through the descriptor shows up both in the node's own getter and in a
      // read by the same id.
      assertEquals(12, ((ConstantIntegerValue)constant).getValue());
      assertEquals(12, ConstantAtom.INSTANCE.getFieldValue(constant, 720));
      NodeView slot = registry.createNode(590);
      NestedDeviceChainPreset preset = new NestedDeviceChainPreset();
      NestedDeviceChainSlotPreset.INSTANCE.setFieldValue(slot, 2273, preset);
      // getAtom returns the very preset object that was set.
      assertSame(preset, NestedDeviceChainSlotPreset.INSTANCE.getAtom(slot, 2273));
      assertTrue(registry.createNode(355) instanceof ImpulseValue);
      assertTrue(registry.createNode(575) instanceof IoBusSelector);
      assertTrue(registry.createNode(3440) instanceof NoteSourceAtomNode);
   }

   @Test
   void setNotifiesAndRecordsAssignIsSilentPutLeavesNoUndo() {
      Document document = new Document("test");
      DeviceOutputCollectorAtomNode node = (DeviceOutputCollectorAtomNode)registry.createNode(4289);
      // The node is added to a document first, because the undo assertions below run on that
      // document.
      document.addNode(node);
      List<ChangeEvent> events = new ArrayList<>();
      ChangeListener listener = e -> events.add((ChangeEvent)e);
      DeviceOutputCollectorAtom type = DeviceOutputCollectorAtom.INSTANCE;
      type.addFieldListener(node, 9818, listener);

      type.setFieldValue(node, 9818, "MAIN");
      assertEquals(1, events.size());
      assertEquals("MAIN", events.get(0).getValue());
      // The event carries both values: "MAIN" as new and the default "OUT" as old.
      assertEquals("OUT", events.get(0).getOldValue());

      type.assignFieldValue(node, 9818, "LOADED");
      // assign changes the value without an event.
      assertEquals(1, events.size());
      assertEquals("LOADED", node.getDestinationId());

      type.putFieldValue(node, 9818, "PUT");
      assertEquals(2, events.size());
      assertTrue(document.undo());
      assertEquals("OUT", node.getDestinationId());
      assertFalse(document.undo());
      // One undo goes back to "OUT", the value before set, skipping "LOADED" and "PUT". A second
      // undo finds nothing. The undo itself fires the third event.
      assertEquals(3, events.size());

      type.removeFieldListener(node, 9818, listener);
      type.setFieldValue(node, 9818, "AGAIN");
      // After removal the listener hears nothing more, so the count stays at 3.
      assertEquals(3, events.size());
   }

   @Test
   void idsAFileDoesNotHandleGoToTheBaseType() {
      DeviceOutputCollectorAtomNode node = (DeviceOutputCollectorAtomNode)registry.createNode(4289);
      LinkedAtom linked = new LinkedAtom();
      DeviceOutputCollectorAtom.INSTANCE.putFieldValue(node, 6194, linked);
      assertSame(linked, node.getLinkedAtom());
      // Id 6194 is handled for the collector, while 4242 is unknown and fails with
      // IllegalArgumentException from both getString and getFieldValue.
      assertThrows(IllegalArgumentException.class, () -> DeviceOutputCollectorAtom.INSTANCE.getString(node, 4242));
      assertThrows(IllegalArgumentException.class, () -> DeviceOutputCollectorAtom.INSTANCE.getFieldValue(node, 4242));
      // Reading a ConstantAtom field from an ImpulseValue node fails with ClassCastException
      // rather than returning a value.
      assertThrows(ClassCastException.class, () -> ConstantAtom.INSTANCE.readInt(new ImpulseValue(), 720));
   }

   @Test
   void devicesAreCreatedAsTheFilesCreateThem() {
      DeviceDefaults defaults = DeviceDefaults.create();
      assertTrue(defaults.isConsistent());
      assertSame(defaults, defaults.getDeviceState().getSource());

      DoubleValueDevice value = DoubleValueDevice.ofValue(2.75);
      // 2.75 reads back as int 2, so the int view drops the fraction instead of rounding up to 3.
      assertEquals(2, value.getIntValue());
      assertFalse(value.isEditable());
      assertFalse(value.isAutomatable());

      NoteMergeDevice merge = NoteMergeDevice.create();
      assertTrue(merge.isConsistent());
      assertEquals(2, merge.getInputCount());
      merge.setInputCount(5);
      // setInputCount writes the processor's first child parameter, which reports 5.0 as a double.
      assertEquals(5.0, ((NumberParameter)merge.getProcessor().getChild(0)).getValue());
      assertEquals(5, merge.getInputCount());
   }

   @Test
   void theNoteMergeCountIsSetPutAndUndoneThroughItsField() {
      Document document = Application.newDocument();
      NoteMergeDevice merge = (NoteMergeDevice)document.getCursorDevice().get();
      List<Object> counts = new ArrayList<>();
      BuiltInDeviceType.NOTE_MERGE.addFieldListener(merge, 1, e -> counts.add(((ChangeEvent)e).getValue()));
      BuiltInDeviceType.NOTE_MERGE.setFieldValue(merge, 1, 5);
      BuiltInDeviceType.NOTE_MERGE.putFieldValue(merge, 1, 7);
      assertEquals(7.0, merge.getParameter("inputs").getValue());
      assertTrue(document.undo());
      // The listener saw 5 from set, 7 from put and 2 from undo. Undo restores the count before
      // set, which shows put recorded no step, and the parameter held 7.0 before the undo.
      assertEquals(List.of(5, 7, 2), counts);
      assertEquals(2, merge.getInputCount());
   }

   @Test
   void aSnapshotCopiesTheDocumentsTimestampAndContent() {
      Document document = Application.newDocument();
      assertEquals(3, document.getNodes().size());
      DocumentSnapshot snapshot = new DocumentSnapshot(document, null, "copy");
      assertEquals(document.getTimestamp(), snapshot.timestamp);
      // A new document holds three nodes; the snapshot copies its timestamp but keeps the null
      // data it was given.
      assertNull(snapshot.data);
   }
}
