/*
 * Shared modulator-contents format on the abstract device layer; its method registers one
 * DeviceContentsConverter10, one of the eight converters the device-contents format also adds.
 */
package com.drarovan.flt.file.format;

import unnamed.DeviceContentsConverter10;

public class FloatModulatorContentsFileFormat extends FloatAbstractDeviceContentsFileFormat
{
   private FloatModulatorContentsFileFormat()
   {
   }

   public static FloatModulatorContentsFileFormat getInstance()
   {
      return instance;
   }

   private static FloatModulatorContentsFileFormat instance = new FloatModulatorContentsFileFormat();

   public void addFloatModulatorContentsFileFormatConverters()
   {
      addConverter(new DeviceContentsConverter10());
   }
}
