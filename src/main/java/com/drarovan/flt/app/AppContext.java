/*
 * Holds the controller list and the services it draws on, and keeps the notices shown to the user.
 * startControllers builds the list and has to run before refreshPorts, savePreferences or
 * getControllers are of use, since the list is null until then. Ports enter through refreshPorts,
 * which compares both port sources with the list; saved controllers enter through loadPreferences,
 * and savePreferences writes them back. Subclasses supply the thread check, the main window and
 * the running of controller scripts, and the constructor makes each new instance the one get()
 * returns.
 */
package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.extension.controller.api.ControllerScript;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.file.format.ControlSurfaceFileFormat;
import com.drarovan.flt.prefs.ControllerRegistry;
import com.drarovan.flt.prefs.ControllerSlot;
import com.drarovan.flt.prefs.DeviceChainList;
import com.drarovan.flt.prefs.MidiPort;
import com.drarovan.flt.prefs.PortReporter;
import com.drarovan.flt.prefs.PortSource;
import com.drarovan.flt.prefs.PreferencesView;
import com.drarovan.flt.prefs.PrefsOwner;
import com.drarovan.flt.prefs.SystemMidiPorts;
import com.drarovan.ramona.core.NodeView;

import unnamed.ControlSurfaceContext;
import unnamed.Debug;
import unnamed.DriverDefinition;
import unnamed.EngineHost;
import unnamed.EventLoop;
import unnamed.Log;
import unnamed.PortChange;
import unnamed.PortNameSet;
import unnamed.SimulatedPorts;

/**
 * The application as its preferences see it: the controller list, which it owns, and what the list
 * reaches: the known controllers, the MIDI ports of the machine and the simulated ones, the audio
 * engine, the preferences file (in the folder the preferencesDir property names, by default
 * .acme-sequencer in the home folder) and the notices shown to the user.
 */
public abstract class AppContext implements PrefsOwner
{
   /**
    * Set by every constructor, so get() returns the instance made last, and null before any is
    * made.
    */
   private static AppContext sInstance;

   private final ControllerRegistry mControllerRegistry = new ControllerRegistry();
   private final PortReporter mPortReporter = new PortReporter();
   private final PortSource mPrimaryPortSource = new SystemMidiPorts();
   private final PortSource mSecondaryPortSource = new SimulatedPorts();
   private final EngineHost mEngineHost = new EngineHost();
   private final List<String> mNotices = new ArrayList<>();
   /**
    * A do-nothing view until setPreferencesView is called, so showNotice, withdrawNotice and
    * onPortsChanged can refresh it at any time.
    */
   private PreferencesView mPreferencesView = () -> {};
   /**
    * Null until startControllers runs; refreshPorts and savePreferences dereference it.
    */
   private DeviceChainList mControllers;
   private boolean mReady;
   /**
    * Volatile because the shutdown hook's thread writes it while other threads may read it.
    */
   private volatile boolean mShuttingDown;

   protected AppContext()
   {
      sInstance = this;
      // The hook runs on its own thread when the JVM begins shutting down and does nothing but
      // raise the flag.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> mShuttingDown = true));
   }

   public static AppContext get()
   {
      return sInstance;
   }

   public abstract boolean isEventDispatchThread();

   public abstract ControlSurfaceContext runControllerScript(ControllerScript script, ControllerSlot controller);

   public abstract void stopControllerScript(ControlSurfaceContext controlSurface);

   public abstract MainWindow getMainWindow();

   /**
    * On the event dispatch thread: makes the controller list, puts the saved controllers and the
    * ports there are into it and, once that is taken up, tells the audio engine of the simulated
    * ports they use.
    */
   public void startControllers()
   {
      mControllers = DeviceChainList.create();
      mControllers.setParent(this);
      loadPreferences();
      refreshPorts();
      // isReady turns true only after the saved controllers and the current ports are in and the
      // list has been flushed.
      mControllers.flush();
      mReady = true;
      // initFromDevice is handed to the event loop to run after this call rather than inside it.
      EventLoop.get().asyncExec(mControllers::initFromDevice);
   }

   public DeviceChainList getControllers()
   {
      return mControllers;
   }

   /**
    * Puts the ports that appeared into the controller list and takes those that went away out.
    */
   public void refreshPorts()
   {
      // Names from both sources are merged, so a port counts as present when either reports it.
      // Example: the list holds inputs A and B and the sources report B and C; A is queued for
      // removal and C for addition.
      PortNameSet names = new PortNameSet();
      names.include(mPrimaryPortSource.getPortNames());
      names.include(mSecondaryPortSource.getPortNames());
      List<PortChange> removed = new ArrayList<>();
      List<PortChange> added = new ArrayList<>();
      // Each PortChange carries true for an input and false for an output, so an input and an
      // output with the same name are compared separately.
      for (MidiPort port : mControllers.getInputPorts())
      {
         if (!names.getInputs().contains(port.getName()))
         {
            removed.add(new PortChange(port.getName(), true));
         }
      }
      for (MidiPort port : mControllers.getOutputPorts())
      {
         if (!names.getOutputs().contains(port.getName()))
         {
            removed.add(new PortChange(port.getName(), false));
         }
      }
      for (String name : names.getInputs())
      {
         if (mControllers.findInput(name) == null)
         {
            added.add(new PortChange(name, true));
         }
      }
      for (String name : names.getOutputs())
      {
         if (mControllers.findOutput(name) == null)
         {
            added.add(new PortChange(name, false));
         }
      }
      // Removals are applied before additions, and each call is made only when its list is
      // non-empty, so an unchanged port set makes no calls on the list.
      if (!removed.isEmpty())
      {
         mControllers.removePorts(removed);
      }
      if (!added.isEmpty())
      {
         mControllers.addPorts(added);
      }
   }

   public File getPreferencesFile()
   {
      // A new File on each call; the system property is read every time, so changing
      // preferencesDir later moves where the next save and load go.
      return new File(System.getProperty("preferencesDir", System.getProperty("user.home") + File.separator + ".acme-sequencer"), "controllers");
   }

   /**
    * Writes every controller's settings into the preferences file.
    */
   public void savePreferences()
   {
      // The slots are gathered into a fresh document, named controllers, that lives only for this
      // save.
      Document document = new Document("controllers");
      for (ControllerSlot slot : mControllers.getSlots())
      {
         document.addNode(slot);
         // Each slot's document is set back to null right after it is added, as loadPreferences
         // does for the slots it reads.
         slot.setDocument(null);
      }
      try
      {
         // Creates the folder on the first save; the result of mkdirs is not checked, and a
         // failing write is logged rather than thrown, so callers carry on either way.
         getPreferencesFile().getParentFile().mkdirs();
         ControlSurfaceFileFormat.getInstance().save(document, getPreferencesFile());
      }
      catch (IOException e)
      {
         Debug.LOG.error("Could not save the preferences", e);
      }
   }

   /**
    * Puts the controllers of the preferences file into the list; one whose controller this build
    * does not know is left out.
    */
   private void loadPreferences()
   {
      // With no file yet, as on a first start, the list stays empty.
      if (!getPreferencesFile().exists())
      {
         return;
      }
      try
      {
         for (NodeView node : ControlSurfaceFileFormat.getInstance().open(getPreferencesFile()).getNodes())
         {
            ControllerSlot slot = (ControllerSlot) node;
            slot.setDocument(null);
            // A slot whose definition id the registry cannot find is dropped without a log entry;
            // the others are placed one by one at the list's insert index.
            DriverDefinition definition = mControllerRegistry.findDefinition(slot.getDefinitionId());
            if (definition != null)
            {
               slot.applyDriverDefinition(definition);
               mControllers.placeSlot(slot, mControllers.getInsertIndex());
            }
         }
      }
      catch (IOException | InvalidDocumentException e)
      {
         // A read error is logged and ends the loop; slots placed before it stay in the list.
         Debug.LOG.error("Could not read the preferences", e);
      }
   }

   public ControllerRegistry getControllerRegistry()
   {
      return mControllerRegistry;
   }

   public PortReporter getPortReporter()
   {
      return mPortReporter;
   }

   public PortSource getPrimaryPortSource()
   {
      return mPrimaryPortSource;
   }

   public PortSource getSecondaryPortSource()
   {
      return mSecondaryPortSource;
   }

   public EngineHost getEngineHost()
   {
      return mEngineHost;
   }

   public boolean isReady()
   {
      return mReady;
   }

   public boolean isShuttingDown()
   {
      return mShuttingDown;
   }

   @Override
   public PreferencesView getPreferencesView()
   {
      return mPreferencesView;
   }

   public void setPreferencesView(PreferencesView view)
   {
      mPreferencesView = view;
   }

   public void onPortsChanged()
   {
      mPreferencesView.refresh();
   }

   public List<String> getNotices()
   {
      return mNotices;
   }

   public void showNotice(String text)
   {
      // The list keeps duplicates; each call appends the text, logs it and, when a main window
      // exists, shows it there.
      mNotices.add(text);
      Log.DEFAULT.log(text);
      if (getMainWindow() != null)
      {
         getMainWindow().showNotification(text);
      }
      mPreferencesView.refresh();
   }

   public void withdrawNotice(String text)
   {
      // Removes only the first equal entry; MainWindow.withdrawNotification clears the status line
      // only when it still shows this exact text.
      mNotices.remove(text);
      if (getMainWindow() != null)
      {
         getMainWindow().withdrawNotification(text);
      }
      mPreferencesView.refresh();
   }
}
