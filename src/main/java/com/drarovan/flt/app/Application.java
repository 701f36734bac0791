/*
 * Starts the program and owns its one document and its running controller scripts. main builds the
 * instance, registers node types and file formats, sets the theme and the built-in presets, and
 * opens the file named by the first argument or else a new document. Then, on Swing's event
 * dispatch thread, it opens the window, starts the controllers, polls the ports every two seconds
 * and, while no controller is configured, runs the example script. setDocument hands a new
 * document to the window and to every running control surface, and savePreferences stops the
 * example script once a controller exists.
 */
package com.drarovan.flt.app;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import com.drarovan.extension.controller.api.ControllerScript;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.flt.document.core.master.device.BuiltInDeviceType;
import com.drarovan.flt.document.core.master.device.DeviceGate;
import com.drarovan.flt.document.core.master.device.DeviceOutputCollectorAtom;
import com.drarovan.flt.document.core.master.device.DoubleValueDevice;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlotPreset;
import com.drarovan.flt.document.core.master.device.NoteMergeDevice;
import com.drarovan.flt.document.core.master.device.NoteSourceAtom;
import com.drarovan.flt.file.format.ControlSurfaceFileFormat;
import com.drarovan.flt.file.format.DrarovanCurveFileFormat;
import com.drarovan.flt.file.format.FloatAbstractDeviceContentsFileFormat;
import com.drarovan.flt.file.format.FloatDeviceContentsFileFormat;
import com.drarovan.flt.file.format.FloatDocumentRelatedFileFormat;
import com.drarovan.flt.file.format.FloatModulatorContentsFileFormat;
import com.drarovan.flt.file.format.FloatModuleContentsFileFormat;
import com.drarovan.flt.prefs.ControlSurfaceSettings;
import com.drarovan.flt.prefs.ControllerSlot;
import com.drarovan.flt.prefs.PreferenceCategoryType;
import com.drarovan.flt.prefs.Preferences;
import com.drarovan.flt.widget.core.timeline.BeatGridWidget;
import com.drarovan.flt.widget.core.timeline.TimelineContentOverviewWidget;
import com.drarovan.flt.widget.core.timeline.ValueGridWidget;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

import example.controller.ExampleControllerScript;

import unnamed.AudioEventType;
import unnamed.ConstantAtom;
import unnamed.ContextInsertSession;
import unnamed.ControlSurfaceContext;
import unnamed.DefaultTheme;
import unnamed.DeviceType;
import unnamed.GridElement;
import unnamed.Host;
import unnamed.IconTextLabelWidget;
import unnamed.ImpulseAtom;
import unnamed.InstantaneousEvent;
import unnamed.Log;
import unnamed.ParameterDescriptor;
import unnamed.ParameterIds;
import unnamed.PopupBrowserMode;
import unnamed.PresetItem;
import unnamed.PresetSearchSession;
import unnamed.RoutingAtom;
import unnamed.SampleRegionType;
import unnamed.Session;
import unnamed.SettingContext;
import unnamed.SharedTimelinesType;
import unnamed.TrackInfo;
import unnamed.TrackType;
import unnamed.TriggerElement;
import unnamed.Workspace;

/**
 * The program's start: one Application, its main window on Swing's event dispatch thread. It is
 * the session the main window works in.
 */
public class Application extends AppContext implements Session
{
   public static final String NAME = "Acme Sequencer";

   /**
    * Separate from AppContext's instance field, but the constructor runs AppContext's, so both end
    * up pointing at the same object.
    */
   private static Application sInstance;
   private static boolean sFileFormatsRegistered;

   private MainWindow mMainWindow;
   private Document mDocument;
   private final Preferences mPreferences = new Preferences();
   private final Host mActiveHost = new Host();
   private final Workspace mWorkspace = new Workspace();
   /**
    * Every control surface started and not yet stopped, so setDocument can move each one to the
    * new document.
    */
   private final List<ControlSurfaceContext> mControlSurfaces = new ArrayList<>();
   /**
    * The example controller's surface while it runs; null otherwise.
    */
   private ControlSurfaceContext mExampleControlSurface;

   /**
    * Made on first use when main has not run, as in tests.
    */
   public static Application getInstance()
   {
      // An instance made here before main runs is replaced by the one main makes.
      if (sInstance == null)
      {
         sInstance = new Application();
      }
      return sInstance;
   }

   public Preferences getPreferences()
   {
      return mPreferences;
   }

   public static void main(String[] args)
   {
      // Set first, so getInstance() and AppContext.get() already return this instance while the
      // types, formats and document are set up.
      sInstance = new Application();
      Log.DEFAULT.log(NAME + " starting");
      // Types and file formats are registered before any document is made or opened below.
      registerTypes();
      registerFileFormats();
      DefaultTheme.create();
      // The built-in presets of the devices the program makes.
      PresetSearchSession.LIBRARY.add(new PresetItem("Note Merge", "Note", "Drarovan", DeviceType.get(NoteMergeDevice.class.getSimpleName())));
      PresetSearchSession.LIBRARY.add(new PresetItem("Value", "Utility", "Drarovan", DeviceType.get(DoubleValueDevice.class.getSimpleName())));
      String failure = null;
      try
      {
         // With no argument, a new document; otherwise args[0] is opened as a path.
         sInstance.mDocument = args.length > 0 ? FloatDocumentRelatedFileFormat.getInstance().open(new File(args[0])) : newDocument();
      }
      catch (Exception e)
      {
         // Any failure to open falls back to a new document, and the message is kept to show once
         // the window exists.
         sInstance.mDocument = newDocument();
         failure = "Could not open " + args[0] + ": " + e.getMessage();
      }
      // A final copy, because failure is reassigned above and a lambda can capture only an
      // effectively final variable.
      String status = failure;
      // Window, controllers and timer all start on the event dispatch thread, after main's own
      // setup is done.
      SwingUtilities.invokeLater(() -> {
         sInstance.openMainWindow();
         if (status != null)
         {
            sInstance.mMainWindow.showNotification(status);
         }
         sInstance.startControllers();
         // A Swing Timer fires on the event dispatch thread, so refreshPorts runs there every 2000
         // ms; it starts after startControllers, when the controller list exists.
         new Timer(2000, event -> sInstance.refreshPorts()).start();
         // While no controller is configured, the example controller runs.
         if (sInstance.getControllers().getSlots().isEmpty())
         {
            sInstance.mExampleControlSurface = sInstance.runControllerScript(new ExampleControllerScript(), null);
         }
      });
   }

   /**
    * Runs a controller script on the document; it follows the documents opened later.
    */
   public ControlSurfaceContext runControllerScript(ControllerScript script, ControllerSlot controller)
   {
      // The surface starts on the current document with the given controller slot, which is null
      // for the example controller.
      ControlSurfaceContext controlSurface = new ControlSurfaceContext(mDocument, controller);
      mControlSurfaces.add(controlSurface);
      controlSurface.run(script);
      return controlSurface;
   }

   public void stopControllerScript(ControlSurfaceContext controlSurface)
   {
      // Taken off the list first, so a later setDocument no longer reaches the stopped surface.
      mControlSurfaces.remove(controlSurface);
      controlSurface.stop();
   }

   /**
    * The controller list saves after each change; once it holds a controller, the example
    * controller stops.
    */
   @Override
   public void savePreferences()
   {
      super.savePreferences();
      // The example stops at the first save that finds a controller; clearing the field keeps
      // later saves from stopping it a second time.
      if (mExampleControlSurface != null && !getControllers().getSlots().isEmpty())
      {
         stopControllerScript(mExampleControlSurface);
         mExampleControlSurface = null;
      }
   }

   /**
    * Puts every built-in node type into the registry; a type already there is left as it is.
    */
   public static void registerTypes()
   {
      MasterRegistry registry = MasterRegistry.getInstance();
      registry.register(DeviceOutputCollectorAtom.INSTANCE);
      registry.register(NestedDeviceChainSlotPreset.INSTANCE);
      registry.register(DeviceGate.INSTANCE);
      registry.register(NoteSourceAtom.INSTANCE);
      registry.register(ConstantAtom.INSTANCE);
      registry.register(ImpulseAtom.INSTANCE);
      registry.register(RoutingAtom.INSTANCE);
      registry.register(ParameterDescriptor.DESCRIPTOR);
      registry.register(ParameterIds.INSTANCE);
      registry.register(SettingContext.instance);
      registry.register(InstantaneousEvent.INSTANCE);
      registry.register(IconTextLabelWidget.INSTANCE);
      registry.register(TimelineContentOverviewWidget.INSTANCE);
      registry.register(ValueGridWidget.INSTANCE);
      registry.register(BeatGridWidget.INSTANCE);
      registry.register(ControlSurfaceSettings.INSTANCE);
      registry.register(PreferenceCategoryType.INSTANCE);
      registry.register(SampleRegionType.INSTANCE);
      registry.register(PopupBrowserMode.INSTANCE);
      registry.register(SharedTimelinesType.INSTANCE);
      registry.register(TrackType.INSTANCE);
      registry.register(AudioEventType.INSTANCE);
      registry.register(BuiltInDeviceType.NOTE_MERGE);
      registry.register(BuiltInDeviceType.DOUBLE_VALUE);
      // Elements go through registerElement as a new instance on each call, unlike the shared
      // instances above.
      registry.registerElement(new GridElement());
      registry.registerElement(new TriggerElement());
   }

   /**
    * Registers each file format's converter chain, its parents' first; a second call does nothing.
    */
   public static void registerFileFormats()
   {
      // Guarded by a flag because converters are added on every call; the flag is set before the
      // work begins.
      if (sFileFormatsRegistered)
      {
         return;
      }
      sFileFormatsRegistered = true;
      // Each format gets its converters layer by layer, from the common float layer down to its
      // own class, in that order.
      FloatDocumentRelatedFileFormat.getInstance().addFloatFileFormatConverters();
      FloatDocumentRelatedFileFormat.getInstance().addFloatDocumentRelatedFileFormatConverters();
      // Device, module and modulator contents share the three common layers in this loop; each
      // then adds its own layer below.
      for (FloatAbstractDeviceContentsFileFormat format : List.of(FloatDeviceContentsFileFormat.getInstance(), FloatModuleContentsFileFormat.getInstance(), FloatModulatorContentsFileFormat.getInstance()))
      {
         format.addFloatFileFormatConverters();
         format.addFloatDocumentRelatedFileFormatConverters();
         format.addFloatAbstractDeviceContentsFileFormatConverters();
      }
      FloatDeviceContentsFileFormat.getInstance().addFloatDeviceContentsFileFormatConverters();
      FloatModuleContentsFileFormat.getInstance().addFloatModuleContentsFileFormatConverters();
      FloatModulatorContentsFileFormat.getInstance().addFloatModulatorContentsFileFormatConverters();
      // Control surface and curve formats sit directly on the float layer and add their own
      // converters after it.
      ControlSurfaceFileFormat.getInstance().addFloatFileFormatConverters();
      ControlSurfaceFileFormat.getInstance().addControlSurfaceFileFormatConverters();
      DrarovanCurveFileFormat.getInstance().addFloatFileFormatConverters();
      DrarovanCurveFileFormat.getInstance().addDrarovanCurveFileFormatConverters();
   }

   /**
    * A document with a note source, a note merge device and an output collector, and an
    * instrument and an audio track.
    */
   public static Document newDocument()
   {
      MasterRegistry registry = MasterRegistry.getInstance();
      Document document = new Document("Untitled");
      // Atoms are created through the registry from the ids registerTypes put there; the note
      // merge device comes from its own factory.
      document.addNode(registry.createNode(NoteSourceAtom.INSTANCE.getRegistryId()));
      document.addNode(NoteMergeDevice.create());
      document.addNode(registry.createNode(DeviceOutputCollectorAtom.INSTANCE.getRegistryId()));
      // The flag is true for the instrument track and false for the audio one.
      document.addTrack(new TrackInfo("Instrument", true));
      document.addTrack(new TrackInfo("Audio", false));
      return document;
   }

   public Document getDocument()
   {
      return mDocument;
   }

   public void setDocument(Document document)
   {
      // A session inserting into the shown document ends with it. Without main, as in tests,
      // there may be no document and no window yet.
      if (mDocument != null)
      {
         // Nodes and tracks of the old document are gathered into one list; each that is a
         // NodeView2 has its insert session cancelled before the switch.
         List<NodeView> views = new ArrayList<>(mDocument.getNodes());
         views.addAll(mDocument.getTracks());
         views.stream().filter(NodeView2.class::isInstance).forEach(view -> ContextInsertSession.cancelSessionFor((NodeView2) view, mDocument));
      }
      mDocument = document;
      // Every running surface, the example one included, moves to the new document.
      mControlSurfaces.forEach(controlSurface -> controlSurface.setDocument(document));
      // Null before openMainWindow has run, as in tests.
      if (mMainWindow != null)
      {
         mMainWindow.showDocument(document);
      }
   }

   public MainWindow getMainWindow()
   {
      return mMainWindow;
   }

   /**
    * Where insert sessions show their browser.
    */
   public Host getActiveHost()
   {
      return mActiveHost;
   }

   public Workspace getWorkspace()
   {
      return mWorkspace;
   }

   private void openMainWindow()
   {
      // Called once, from main's event-thread task; until then getMainWindow() is null and notices
      // skip the window.
      mMainWindow = new MainWindow();
      mMainWindow.showDocument(mDocument);
      mMainWindow.setVisible(true);
   }

   public boolean isEventDispatchThread()
   {
      return SwingUtilities.isEventDispatchThread();
   }
}
