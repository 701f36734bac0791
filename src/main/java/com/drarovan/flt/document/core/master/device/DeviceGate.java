/*
 * A single descriptor, named nested_device_chain_preset with id 591, whose instances are
 * NestedDeviceChainPreset; the private constructor keeps it the only one.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreDescriptor;

/**
 * The type of nested device chain presets.
 */
public class DeviceGate extends CoreDescriptor
{
   public static final DeviceGate INSTANCE = new DeviceGate();

   private DeviceGate() {
      super("nested_device_chain_preset",591);
   }

   @Override
   public Class getInstanceClass() {
      return NestedDeviceChainPreset.class;
   }
}
