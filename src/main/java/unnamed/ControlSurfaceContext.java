package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

/**
 * A running controller: the root of its control-surface objects and the host its script is
 * given. The script and its callbacks run on the controller's own control-surface thread; the
 * document is read and changed on the document thread.
 */
public class ControlSurfaceContext extends ControlSurfaceObject implements ControllerHost
{
   private Document mDocument;
   private final List<DeviceProxy> mCursorDevices = new ArrayList<>();
   private final ChangeListener mCursorDeviceListener = event -> mCursorDevices.forEach(device -> device.setTarget(mDocument.getCursorDevice().get()));
   private volatile Thread mThread;
   private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(runnable -> {
      final Thread thread = new Thread(runnable, "Control surface");
      thread.setDaemon(true);
      mThread = thread;
      return thread;
   });

   public ControlSurfaceContext(final Document document)
   {
      super(null, "control_surface");
      mDocument = document;
   }

   /**
    * On the document thread: the controller follows another document, and its cursor devices
    * show that document's cursor device.
    */
   public void setDocument(final Document document)
   {
      if (!mCursorDevices.isEmpty())
      {
         mDocument.getCursorDevice().removeListener(mCursorDeviceListener);
         document.getCursorDevice().addListener(mCursorDeviceListener);
      }
      mDocument = document;
      mCursorDeviceListener.eventOccurred(null);
   }

   /**
    * Starts the script: its init runs on the control-surface thread.
    */
   public void run(final ControllerScript script)
   {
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
      return Thread.currentThread() == mThread;
   }

   @Override
   public Device createCursorDevice()
   {
      final DeviceProxy device = new DeviceProxy(this, "cursor_device");
      exec(() -> {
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
   public void println(final String text)
   {
      Log.DEFAULT.log(text);
   }
}
