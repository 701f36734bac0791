/*
 * Middle layer between the document format and the device, modulator and module content formats,
 * contributing three device-content converters of its own.
 */
package com.drarovan.flt.file.format;

import unnamed.DeviceContentsConverter01;
import unnamed.DeviceContentsConverter02;
import unnamed.DeviceContentsConverter03;

public class FloatAbstractDeviceContentsFileFormat extends FloatDocumentRelatedFileFormat
{
   protected FloatAbstractDeviceContentsFileFormat()
   {
   }

   private static FloatAbstractDeviceContentsFileFormat instance = new FloatAbstractDeviceContentsFileFormat();

   /**
    * Adds only these three; it does not call the inherited document-converter method.
    */
   public void addFloatAbstractDeviceContentsFileFormatConverters()
   {
      addConverter(new DeviceContentsConverter01());
      addConverter(new DeviceContentsConverter02());
      addConverter(new DeviceContentsConverter03());
   }
}
