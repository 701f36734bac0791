/*
 * Offers a shared DrarovanCurveFileFormat through getInstance, yet the public constructor lets
 * callers build separate objects; its converter method adds nothing.
 */
package com.drarovan.flt.file.format;

public class DrarovanCurveFileFormat extends FloatFileFormat
{
   private static final DrarovanCurveFileFormat instance = new DrarovanCurveFileFormat();

   public DrarovanCurveFileFormat()
   {
   }

   public static DrarovanCurveFileFormat getInstance()
   {
      return instance;
   }

   public void addDrarovanCurveFileFormatConverters()
   {
   }
}
