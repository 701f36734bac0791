/*
 * Common base of every format here: it passes a fixed id to AbstractFileFormat, adds application
 * build entries to the metadata map, rejects files from a newer major or minor release and accepts
 * one extra chunk id. The static compatibilityFlag changes the reported format version for all
 * subclasses at once.
 */
package com.drarovan.flt.file.format;

import com.drarovan.base.serial.ChunkContainer;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.AbstractFileFormat;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MetaDataUtils;
import com.drarovan.base.serial.file.MissingMetaDataValueException;

import java.util.Map;

import unnamed.BooleanValue;
import unnamed.Log;
import unnamed.SimpleBooleanValue;
import unnamed.Version;
import unnamed.VersionFormatException;

public abstract class FloatFileFormat extends AbstractFileFormat
{
   /**
    * Static and mutable, so setting it changes getFormatVersion for every format object; it starts
    * false.
    */
   public static BooleanValue compatibilityFlag = new SimpleBooleanValue(false);

   protected FloatFileFormat()
   {
      // Every subclass passes this same fixed value to AbstractFileFormat.
      super(1114920807);
   }

   @Override
   public int getFormatVersion()
   {
      if (compatibilityFlag.getBoolValue())
      {
         return 1;
      }
      else
      {
         return super.getFormatVersion();
      }
   }

   @Override
   protected void addMetaData(Map<String, Object> metaData)
   {
      // Super runs first, so Map.put here replaces any superclass entries under these four keys.
      super.addMetaData(metaData);
      metaData.put("application_version_name", "6.0.11");
      metaData.put("branch", "releases");
      metaData.put("revision_id", "f2730b10e641fdf2e4ae82140089d5f6550ca3b7");
      metaData.put("revision_no", 160070);
   }

   @Override
   protected void checkVersion(Map<String, Object> metaData) throws InvalidDocumentException, InvalidMetaDataValueException, MissingMetaDataValueException
   {
      super.checkVersion(metaData);
      Version appVersion;
      try
      {
         appVersion = Version.parse("6.0.11");
      }
      catch (VersionFormatException e)
      {
         // If the built-in version string fails to parse, the method returns without ever
         // rejecting the file.
         return;
      }
      if (appVersion != null)
      {
         String fileAppVersionStr = MetaDataUtils.getString(metaData, "application_version_name", "", 0);
         try
         {
            // With 6.0.11 built in, a file from 6.0.20 passes, one from 6.1.0 or 7.0.0 throws, and
            // an unparsable string is only logged.
            Version fileAppVersion = Version.parse(fileAppVersionStr);
            // Newer files are rejected unless they only differ beyond the first two version parts
            if (fileAppVersion.compare(appVersion) > 0 && (appVersion.getMajor() != fileAppVersion.getMajor() || appVersion.getMinor() != fileAppVersion.getMinor()))
            {
               throw new InvalidDocumentException("This file was created in a newer version (" + fileAppVersionStr + ") and can't be opened in " + appVersion.toString());
            }

         }
         catch (VersionFormatException e)
         {
            Log.DEFAULT.log("Could not determine which Acme Sequencer version file was created with: " + e.getLocalizedMessage());
         }
      }
   }

   @Override
   protected boolean acceptsChunk(ChunkContainer chunkContainer)
   {
      int id = chunkContainer.getId();

      // Chunk id 4673 is accepted without asking the superclass; every other id gets the
      // superclass answer.
      if (id == 4673)
      {
         return true;
      }

      return super.acceptsChunk(chunkContainer);
   }

   public void addFloatFileFormatConverters()
   {
   }
}
