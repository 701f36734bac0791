/*
 * Saves and opens documents through the document file format and checks how reading treats the
 * format version, the application version string, and damaged or unknown content. Types and
 * formats are registered once and the formats are shared singletons. One test turns the static
 * compatibility flag on and restores it in a finally block, so later tests see it off again.
 */
package com.drarovan.flt.file.format;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.base.serial.ChunkContainer;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.AbstractFileFormat;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.flt.document.core.master.ClipModel;
import com.drarovan.flt.document.core.master.device.BuiltInDeviceType;
import com.drarovan.flt.document.core.master.device.DeviceGate;
import com.drarovan.flt.document.core.master.device.DeviceOutputCollectorAtom;
import com.drarovan.flt.document.core.master.device.DoubleValueDevice;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainPreset;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlotPreset;
import com.drarovan.flt.document.core.master.device.NoteMergeDevice;
import com.drarovan.flt.document.core.master.device.NoteSourceAtomNode;
import com.drarovan.nitro.NumberParameter;
import com.drarovan.ramona.core.NodeView;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AudioEvent;
import unnamed.ConstantAtom;
import unnamed.SimpleBooleanValue;
import unnamed.TrackInfo;

class FileFormatTest
{
   static final MasterRegistry registry = MasterRegistry.getInstance();
   static final FloatDocumentRelatedFileFormat format = FloatDocumentRelatedFileFormat.getInstance();

   @TempDir
   Path folder;

   @BeforeAll
   static void startUp() {
      Application.registerTypes();
      Application.registerFileFormats();
   }

   /**
    * Builds raw file bytes with only the two metadata entries, passed as given even when null, and
    * one ChunkContainer per id in the order given. With no ids, read returns an empty list.
    */
   static byte[] file(AbstractFileFormat format, Object formatVersion, String appVersion, int... chunkIds) throws Exception {
      Map<String, Object> metaData = new HashMap<>();
      metaData.put("format_version", formatVersion);
      metaData.put("application_version_name", appVersion);
      return format.write(metaData, Arrays.stream(chunkIds).mapToObj(ChunkContainer::new).toList()).toByteArray();
   }

   @Test
   void aSavedDocumentOpensWithTheSameNodesAndValues() throws Exception {
      Document document = Application.newDocument();
      // Index 2 of a new document's nodes is the collector whose field 9818 is checked after
      // opening.
      NodeView collector = document.getNodes().get(2);
      DeviceOutputCollectorAtom.INSTANCE.setFieldValue(collector, 9818, "MAIN");
      NodeView constant = registry.createNode(298);
      ConstantAtom.INSTANCE.setFieldValue(constant, 720, -12);
      document.addNode(constant);
      NodeView slot = registry.createNode(590);
      // The slot's field 2273 gets a fresh node of id 591; after opening it is a
      // NestedDeviceChainPreset typed by DeviceGate.INSTANCE.
      NestedDeviceChainSlotPreset.INSTANCE.setFieldValue(slot, 2273, registry.createNode(591));
      document.addNode(slot);
      File file = folder.resolve("song.flt").toFile();

      format.save(document, file);
      Document opened = format.open(file);

      // The opened document takes its name from the file name, extension included.
      assertEquals("song.flt", opened.getName());
      List<NodeView> nodes = opened.getNodes();
      // The three starting nodes plus the constant and the slot make 5, kept in the order they
      // were added.
      assertEquals(5, nodes.size());
      assertTrue(nodes.get(0) instanceof NoteSourceAtomNode);
      assertEquals("MAIN", DeviceOutputCollectorAtom.INSTANCE.getFieldValue(nodes.get(2), 9818));
      assertEquals(-12, ConstantAtom.INSTANCE.getFieldValue(nodes.get(3), 720));
      NodeView preset = (NodeView)NestedDeviceChainSlotPreset.INSTANCE.getFieldValue(nodes.get(4), 2273);
      assertTrue(preset instanceof NestedDeviceChainPreset);
      assertSame(DeviceGate.INSTANCE, preset.getType());
      assertSame(opened, nodes.get(2).getDocument());
      assertArrayEquals(Files.readAllBytes(file.toPath()), document.getContent().toByteArray());
      // Both the saved document and the reopened one serialize to exactly the bytes on disk, so
      // save, open and save again changes nothing.
      assertArrayEquals(Files.readAllBytes(file.toPath()), opened.getContent().toByteArray());
   }

   @Test
   void tracksWithTheirAudioItemsAndDevicesOpenAsSaved() throws Exception {
      Document document = Application.newDocument();
      // The second track gets one audio event at start 4 with duration 2.5 and a clip loop length
      // of 2.5.
      document.getTracks().get(1).getContent().addItem(new AudioEvent(new ClipModel("kick.wav", 2.5), 4, 2.5));
      ((NumberParameter)((NoteMergeDevice)document.getCursorDevice().get()).getProcessor().getChild(0)).setValue(5);
      // A new document has three nodes, so this device ends up at index 3.
      document.addNode(DoubleValueDevice.ofValue(0.75));
      File file = folder.resolve("song.flt").toFile();

      format.save(document, file);
      Document opened = format.open(file);

      assertEquals(List.of("Instrument", "Audio"), opened.getTracks().stream().map(TrackInfo::getName).toList());
      assertEquals(List.of(true, false), opened.getTracks().stream().map(TrackInfo::isInstrument).toList());
      assertEquals(List.of(), opened.getTracks().get(0).getContent().getItems());
      AudioEvent event = (AudioEvent)opened.getTracks().get(1).getContent().getItems().get(0);
      // The int start 4 reads back as the double 4.0.
      assertEquals(List.of("kick.wav", 2.5, 4.0, 2.5), List.of(event.getName(), event.getLoopLength(), event.getStart(), event.getDuration()));
      assertEquals(List.of(event), opened.getTracks().get(1).getLanes().get(0).getItems());
      // The count was set on the merge processor's parameter directly, yet field 1 reads back as
      // the int 5.
      assertEquals(5, BuiltInDeviceType.NOTE_MERGE.getFieldValue(opened.getCursorDevice().get(), 1));
      assertSame(opened.getNodes().get(1), opened.getCursorDevice().get());
      assertEquals(0.75, ((DoubleValueDevice)opened.getNodes().get(3)).getDoubleValue());
      // The device state's source is the double value itself.
      assertEquals(0.75, ((DoubleValueDevice)opened.getNodes().get(3)).getDeviceState().getSource());
   }

   @Test
   void newerFilesAreRefusedPatchLevelAndUnreadableVersionsOpen() throws Exception {
      int current = format.getFormatVersion();
      InvalidDocumentException refused = assertThrows(InvalidDocumentException.class, () -> format.read(file(format, current, "6.1.0")));
      // A newer minor version is refused, and the message names both the file's version and the
      // running one.
      assertEquals("This file was created in a newer version (6.1.0) and can't be opened in 6.0.11", refused.getMessage());
      assertThrows(InvalidDocumentException.class, () -> format.read(file(format, current, "7.0.0")));
      // A newer patch level opens, and so do an older version, an unparsable string and a missing
      // version. Each file holds no chunks, so read yields an empty list.
      assertEquals(List.of(), format.read(file(format, current, "6.0.20")));
      assertEquals(List.of(), format.read(file(format, current, "5.9.99")));
      assertEquals(List.of(), format.read(file(format, current, "six")));
      assertEquals(List.of(), format.read(file(format, current, null)));
      assertThrows(MissingMetaDataValueException.class, () -> format.read(file(format, null, "6.0.11")));
      assertThrows(InvalidMetaDataValueException.class, () -> format.read(file(format, "1", "6.0.11")));
      // A missing format version throws the missing-value exception, while a string or a negative
      // number throws the invalid-value one.
      assertThrows(InvalidMetaDataValueException.class, () -> format.read(file(format, -1, "6.0.11")));
      assertThrows(InvalidDocumentException.class, () -> format.read(new byte[] {1, 2, 3, 4}));
      byte[] whole = file(format, current, "6.0.11");
      // Dropping only the last byte of a valid file gives the "ends early" message.
      refused = assertThrows(InvalidDocumentException.class, () -> format.read(Arrays.copyOf(whole, whole.length - 1)));
      assertEquals("The file is damaged: it ends early", refused.getMessage());
   }

   @Test
   void theCompatibilityFlagMakesEveryFormatVersionOneAndOlderFilesNeedTheirConverters() throws Exception {
      File file = folder.resolve("old.flt").toFile();
      try {
         FloatFileFormat.compatibilityFlag = new SimpleBooleanValue(true);
         for (FloatFileFormat each : List.of(format, FloatDeviceContentsFileFormat.getInstance(), FloatModuleContentsFileFormat.getInstance(), FloatModulatorContentsFileFormat.getInstance(), ControlSurfaceFileFormat.getInstance(), DrarovanCurveFileFormat.getInstance())) {
            // With the flag on, every listed format reports version 1, so the file saved next is
            // written as version 1.
            assertEquals(1, each.getFormatVersion());
         }
         format.save(Application.newDocument(), file);
         assertEquals(3, format.open(file).getNodes().size());
      } finally {
         // The flag is restored even on failure because it is static and shared by every format.
         FloatFileFormat.compatibilityFlag = new SimpleBooleanValue(false);
      }
      InvalidDocumentException refused = assertThrows(InvalidDocumentException.class, () -> format.open(file));
      // Once the flag is off, the version-1 file needs a converter, and the refusal message names
      // it.
      assertTrue(refused.getMessage().contains("DocumentConverter002()"), refused.getMessage());
      refused = assertThrows(InvalidDocumentException.class, () -> format.read(file(format, 116, "6.0.11")));
      assertTrue(refused.getMessage().contains("DocumentConverter106(1427806079847, true, false)"), refused.getMessage());
      // A file before the two timestamp steps passes them and stops at the next numbered one.
      refused = assertThrows(InvalidDocumentException.class, () -> format.read(file(format, 130, "6.0.11")));
      assertTrue(refused.getMessage().contains("DocumentConverter106(1487333239000, false, true, true)"), refused.getMessage());
   }

   @Test
   void chunksOfUnknownTypesAreDroppedButId4673IsKept() throws Exception {
      List<ChunkContainer> kept = format.read(file(format, format.getFormatVersion(), "6.0.11", 3440, 4673, 4674));
      // Unknown chunk 4674 is dropped, while 3440 and 4673 are kept in their original order.
      assertEquals(List.of(3440, 4673), kept.stream().map(ChunkContainer::getId).toList());
   }

   @Test
   void deviceContentsFormatsChainTheirParentsConvertersBeforeTheirOwn() throws Exception {
      assertEquals(193, format.getFormatVersion());
      // The device contents version adds 3 and then 8 to the document format's 193, giving 204;
      // the module and modulator formats add 3 and 1, giving 197.
      assertEquals(193 + 3 + 8, FloatDeviceContentsFileFormat.getInstance().getFormatVersion());
      assertEquals(193 + 3 + 1, FloatModuleContentsFileFormat.getInstance().getFormatVersion());
      assertEquals(0, ControlSurfaceFileFormat.getInstance().getFormatVersion());
      FloatModulatorContentsFileFormat modulator = FloatModulatorContentsFileFormat.getInstance();
      assertEquals(193 + 3 + 1, modulator.getFormatVersion());
      // A modulator file at its own current version 197 needs no converter and opens.
      assertEquals(List.of(), modulator.read(file(modulator, 197, "6.0.11")));
      InvalidDocumentException refused = assertThrows(InvalidDocumentException.class, () -> modulator.read(file(modulator, 196, "6.0.11")));
      // One version behind, at 196, the first step needed is the modulator's own converter.
      assertTrue(refused.getMessage().contains("DeviceContentsConverter10()"), refused.getMessage());
      refused = assertThrows(InvalidDocumentException.class, () -> modulator.read(file(modulator, 193, "6.0.11")));
      // At 193, the document format's version, the first missing step is
      // DeviceContentsConverter01, which comes before the one seen at 196.
      assertTrue(refused.getMessage().contains("DeviceContentsConverter01()"), refused.getMessage());
   }
}
