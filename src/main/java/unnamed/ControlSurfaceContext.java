/*
 * Hosts a running controller script: every callback is queued onto one daemon thread, and the
 * cursor devices the script creates are kept pointed at the current document's cursor device. A
 * single listener on that cursor device exists only while at least one cursor device does;
 * setDocument moves it and stop removes it. After stop the executor is shut down, so later
 * callbacks are dropped silently by DiscardPolicy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.ControllerScript;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceMatcher;
import com.drarovan.extension.controller.api.HardwareControl;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.DeviceProxy;
import com.drarovan.flt.control_surface.proxy.DeviceTypeMatcher;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.ControlSurfaceSettings;
import com.drarovan.flt.prefs.ControllerSlot;

/**
 * A running controller: the root of its control-surface objects and the host its script is
 * given. The script and its callbacks run on the controller's own control-surface thread; the
 * document is read and changed on the document thread. Once it is stopped, callbacks are dropped.
 */
public class ControlSurfaceContext extends ControlSurfaceObject implements ControllerHost
{
   private Document mDocument;
   private final ControllerSlot mController;
   private final List<DeviceProxy> mCursorDevices = new ArrayList<>();
   /**
    * Only re-reads the document's current device, so it ignores its event and setDocument can fire
    * it with null.
    */
   private final ChangeListener mCursorDeviceListener = event -> mCursorDevices.forEach(device -> device.setTarget(mDocument.getCursorDevice().get()));
   /**
    * Volatile since the factory sets it when the executor makes its thread, while
    * isControlSurfaceThread reads it from any thread.
    */
   private volatile Thread mThread;
   /**
    * One thread and an unbounded queue run callbacks one at a time, in the order they were queued.
    */
   private final ExecutorService mExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), runnable -> {
      final Thread thread = new Thread(runnable, "Control surface");
      thread.setDaemon(true);
      mThread = thread;
      return thread;
   }, new ThreadPoolExecutor.DiscardPolicy());

   /**
    * The controller is the one whose settings the script reads; null for a script run for none.
    */
   public ControlSurfaceContext(final Document document, final ControllerSlot controller)
   {
      super(null, "control_surface");
      mDocument = document;
      mController = controller;
   }

   /**
    * On the document thread: the controller follows another document, and its cursor devices
    * show that document's cursor device.
    */
   public void setDocument(final Document document)
   {
      // The listener is registered only while cursor devices exist, so only then is it moved.
      if (!mCursorDevices.isEmpty())
      {
         mDocument.getCursorDevice().removeListener(mCursorDeviceListener);
         document.getCursorDevice().addListener(mCursorDeviceListener);
      }
      mDocument = document;
      // Retargets every cursor device to the new document's device at once.
      mCursorDeviceListener.eventOccurred(null);
   }

   /**
    * On the document thread: its thread ends, the controller follows no document any more and
    * its cursor devices let go of their devices.
    */
   public void stop()
   {
      // Interrupts any running callback and drops queued ones; execute after this hits
      // DiscardPolicy.
      mExecutor.shutdownNow();
      if (!mCursorDevices.isEmpty())
      {
         mDocument.getCursorDevice().removeListener(mCursorDeviceListener);
      }
      mCursorDevices.forEach(device -> device.setTarget(null));
   }

   /**
    * Starts the script: its init runs on the control-surface thread.
    */
   public void run(final ControllerScript script)
   {
      // Returns at once; init runs after any callbacks already queued.
      queueCallback(() -> script.init(this));
   }

   @Override
   public void queueCallback(final Runnable callback)
   {
      mExecutor.execute(callback);
   }

   @Override
   public boolean isControlSurfaceThread()
   {
      // False before any callback has run, as mThread is set only when the executor makes its
      // thread.
      return Thread.currentThread() == mThread;
   }

   @Override
   public Device createCursorDevice()
   {
      final DeviceProxy device = new DeviceProxy(this, "cursor_device");
      exec(() -> {
         // A device made after stop is returned but never registered or targeted here.
         if (mExecutor.isShutdown())
         {
            return;
         }
         // The first device adds the shared listener; later ones reuse it.
         if (mCursorDevices.isEmpty())
         {
            mDocument.getCursorDevice().addListener(mCursorDeviceListener);
         }
         mCursorDevices.add(device);
         device.setTarget(mDocument.getCursorDevice().get());
      });
      return device;
   }

   @Override
   public HardwareControl createHardwareControl()
   {
      return new BindingContext(this);
   }

   @Override
   public DeviceMatcher createDeviceTypeMatcher(final String deviceTypeName)
   {
      return new DeviceTypeMatcher(DeviceType.get(deviceTypeName));
   }

   @Override
   public void showPopupNotification(final String text)
   {
      // Logged at once on the calling thread; the popup goes through exec and needs both an
      // application and a main window.
      Log.DEFAULT.log(text);
      exec(() -> {
         final Application application = Application.getInstance();
         if (application != null && application.getMainWindow() != null)
         {
            application.getMainWindow().showNotification(text);
         }
      });
   }

   @Override
   public String getPreference(final String category, final String label)
   {
      // Null without a controller; otherwise the settings run the script's preference function
      // with category and label.
      return mController != null ? (String) ControlSurfaceSettings.INSTANCE.callScriptFunction(mController, ControlSurfaceSettings.INSTANCE.getScriptPreferenceSetting().getId(), List.of(category, label)) : null;
   }

   @Override
   public void println(final String text)
   {
      Log.DEFAULT.log(text);
   }
}
