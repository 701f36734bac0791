/*
 * Shared device-contents format that inherits the document and abstract device layers and adds
 * eight more device-content converters through its own method.
 */
package com.drarovan.flt.file.format;

import unnamed.DeviceContentsConverter04;
import unnamed.DeviceContentsConverter05;
import unnamed.DeviceContentsConverter06;
import unnamed.DeviceContentsConverter07;
import unnamed.DeviceContentsConverter08;
import unnamed.DeviceContentsConverter09;
import unnamed.DeviceContentsConverter10;
import unnamed.DeviceContentsConverter11;

public class FloatDeviceContentsFileFormat extends FloatAbstractDeviceContentsFileFormat
{
   private FloatDeviceContentsFileFormat()
   {
   }

   /**
    * Hides the inherited static getInstance, so FloatDeviceContentsFileFormat.getInstance()
    * returns this class's object rather than the document-related one.
    */
   public static FloatDeviceContentsFileFormat getInstance()
   {
      return instance;
   }

   /**
    * Initializing this class first initializes its superclasses, which build their own shared
    * objects before this one.
    */
   private static FloatDeviceContentsFileFormat instance = new FloatDeviceContentsFileFormat();

   public void addFloatDeviceContentsFileFormatConverters()
   {
      addConverter(new DeviceContentsConverter04());
      addConverter(new DeviceContentsConverter05());
      addConverter(new DeviceContentsConverter06());
      addConverter(new DeviceContentsConverter07());
      addConverter(new DeviceContentsConverter08());
      addConverter(new DeviceContentsConverter09());
      addConverter(new DeviceContentsConverter10());
      addConverter(new DeviceContentsConverter11());
   }
}
