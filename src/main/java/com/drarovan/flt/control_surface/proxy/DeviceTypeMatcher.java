/*
 * Matches a device only when its type is the exact type given at construction.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceModel;
import unnamed.DeviceType;
import unnamed.DeviceObserver;

public class DeviceTypeMatcher extends AbstractDeviceMatcher
{

   private final DeviceType mDeviceType;

   public DeviceTypeMatcher(final DeviceType deviceType)
   {
      mDeviceType = deviceType;
   }

   /**
    * No listeners are registered, because a match depends only on the device's type, read when
    * matchesDevice is called.
    */
   @Override
   protected void startObserving(final DeviceObserver deviceObserver, final BankTarget target)
   {
   }

   @Override
   protected void stopObserving(final DeviceObserver deviceObserver, final BankTarget target)
   {
   }

   @Override
   public boolean matchesDevice(final DeviceModel device)
   {
      // Compared by reference with ==, not equals.
      return device.getDeviceType() == mDeviceType;
   }

}
