/*
 * Exposes one shared ControlSurfaceFileFormat, reachable only through getInstance because the
 * constructor is private; its converter method adds nothing.
 */
package com.drarovan.flt.file.format;

public class ControlSurfaceFileFormat extends FloatFileFormat
{
   private static final ControlSurfaceFileFormat instance = new ControlSurfaceFileFormat();

   private ControlSurfaceFileFormat()
   {
   }

   public static ControlSurfaceFileFormat getInstance()
   {
      return instance;
   }

   public void addControlSurfaceFileFormatConverters()
   {
   }
}
