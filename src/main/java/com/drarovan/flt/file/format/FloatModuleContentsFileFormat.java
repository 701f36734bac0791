/*
 * Shared module-contents format on the abstract device layer; its method registers one
 * ModuleContentsConverter and calls none of the inherited converter methods.
 */
package com.drarovan.flt.file.format;

import unnamed.ModuleContentsConverter;

public class FloatModuleContentsFileFormat extends FloatAbstractDeviceContentsFileFormat
{
   private FloatModuleContentsFileFormat()
   {
   }

   public static FloatModuleContentsFileFormat getInstance()
   {
      return instance;
   }

   private static FloatModuleContentsFileFormat instance = new FloatModuleContentsFileFormat();

   public void addFloatModuleContentsFileFormatConverters()
   {
      addConverter(new ModuleContentsConverter());
   }
}
