/*
 * Gives indexed access to devices, filtered by a settable matcher, and reports changes to their
 * count.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.IntegerValueChangedCallback;

public interface DeviceBank
{
   Device getItemAt(int index);

   void setDeviceMatcher(DeviceMatcher matcher);

   void addDeviceCountObserver(IntegerValueChangedCallback callback);
}
