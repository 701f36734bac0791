/*
 * Holds one double that initDoubleValue sets; initState wraps it as the device state, so calling
 * initState before initDoubleValue builds the state from 0.0.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceModel;
import unnamed.DeviceState;

/**
 * A device that holds one number; its state is built from that number.
 */
public abstract class DoubleValueDeviceBase extends DeviceModel
{
   private double mValue;

   protected void initDoubleValue(double value) {
      mValue = value;
   }

   protected void initDefaults() {
   }

   public double getDoubleValue() {
      return mValue;
   }

   protected int readIntValue() {
      // Truncates toward zero: 2.9 gives 2, -2.9 gives -2, and NaN gives 0.
      return (int)mValue;
   }

   @Override
   protected void initState() {
      setDeviceState(DeviceState.of(mValue));
   }
}
