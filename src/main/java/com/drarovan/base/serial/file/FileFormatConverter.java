/*
 * Base for the upgrade steps that AbstractFileFormat.read runs. read calls convert once per step,
 * in chain order, and each step changes the metadata map and chunk list in place.
 */
package com.drarovan.base.serial.file;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.drarovan.base.serial.ChunkContainer;
import com.drarovan.base.serial.InvalidDocumentException;

/**
 * One step of a format's converter chain: brings a file's metadata and chunks from the version
 * before the step to the one after it.
 */
public abstract class FileFormatConverter
{
   private final Object[] mArguments;

   protected FileFormatConverter(Object... arguments)
   {
      mArguments = arguments;
   }

   public abstract void convert(Map<String, Object> metaData, List<ChunkContainer> chunks) throws InvalidDocumentException;

   @Override
   public String toString()
   {
      // The constructor arguments serve only this text: TimestampConverter(5) prints as
      // "TimestampConverter(5)".
      return getClass().getSimpleName() + Stream.of(mArguments).map(String::valueOf).collect(Collectors.joining(", ", "(", ")"));
   }
}
