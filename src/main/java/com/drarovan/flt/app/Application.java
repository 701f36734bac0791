package com.drarovan.flt.app;

import javax.swing.SwingUtilities;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.flt.document.core.master.device.DeviceOutputCollectorAtom;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlotPreset;
import com.drarovan.flt.document.core.master.device.NoteMergeDevice;
import com.drarovan.flt.document.core.master.device.NoteSourceAtom;

import unnamed.ConstantAtom;
import unnamed.ImpulseAtom;
import unnamed.InstantaneousEvent;
import unnamed.Log;
import unnamed.ParameterDescriptor;
import unnamed.ParameterIds;
import unnamed.RoutingAtom;
import unnamed.SettingContext;

/**
 * The program's start: one Application, its main window on Swing's event dispatch thread.
 */
public class Application
{
   public static final String NAME = "Acme Sequencer";

   private static Application sInstance;

   private MainWindow mMainWindow;
   private Document mDocument;

   public static Application getInstance()
   {
      return sInstance;
   }

   public static void main(String[] args)
   {
      sInstance = new Application();
      Log.DEFAULT.log(NAME + " starting");
      registerTypes();
      sInstance.mDocument = newDocument();
      SwingUtilities.invokeLater(() -> sInstance.openMainWindow());
   }

   /**
    * Puts every built-in node type into the registry; a type already there is left as it is.
    */
   public static void registerTypes()
   {
      MasterRegistry registry = MasterRegistry.getInstance();
      registry.register(DeviceOutputCollectorAtom.INSTANCE);
      registry.register(NestedDeviceChainSlotPreset.INSTANCE);
      registry.register(NoteSourceAtom.INSTANCE);
      registry.register(ConstantAtom.INSTANCE);
      registry.register(ImpulseAtom.INSTANCE);
      registry.register(RoutingAtom.INSTANCE);
      registry.register(ParameterDescriptor.DESCRIPTOR);
      registry.register(ParameterIds.INSTANCE);
      registry.register(SettingContext.instance);
      registry.register(InstantaneousEvent.INSTANCE);
   }

   /**
    * A document with a note source, a note merge device and an output collector.
    */
   public static Document newDocument()
   {
      MasterRegistry registry = MasterRegistry.getInstance();
      Document document = new Document("Untitled");
      document.addNode(registry.createNode(NoteSourceAtom.INSTANCE.getRegistryId()));
      document.addNode(NoteMergeDevice.create());
      document.addNode(registry.createNode(DeviceOutputCollectorAtom.INSTANCE.getRegistryId()));
      return document;
   }

   public Document getDocument()
   {
      return mDocument;
   }

   private void openMainWindow()
   {
      mMainWindow = new MainWindow();
      mMainWindow.showDocument(mDocument);
      mMainWindow.setVisible(true);
   }

   public boolean isEventDispatchThread()
   {
      return SwingUtilities.isEventDispatchThread();
   }
}
