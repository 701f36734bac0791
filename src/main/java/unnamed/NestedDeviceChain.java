/*
 * Ties a device to a named, ordered list of devices. The name sits in an ObservableValue so views
 * can listen for renames. The device list starts empty and is shared by reference through
 * getDeviceChain.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A chain of devices nested in a device, under a name the user can change.
 */
public class NestedDeviceChain
{
   private final DeviceModel mDevice;
   private final ObservableValue<String> mName;
   private final ObservableList mDeviceChain = new ObservableList();

   NestedDeviceChain(final DeviceModel device, final String name)
   {
      mDevice = device;
      mName = new ObservableValue<>(name);
   }

   public DeviceModel getDevice()
   {
      return mDevice;
   }

   public Document getDocument()
   {
      // The owning device supplies the document, which is cast to the Document interface.
      return (Document) mDevice.getDocument();
   }

   public String getName()
   {
      return mName.get();
   }

   public ObservableValue<String> getNameValue()
   {
      return mName;
   }

   /**
    * The devices of the chain, in order.
    */
   public ObservableList getDeviceChain()
   {
      return mDeviceChain;
   }
}
