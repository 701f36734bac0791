/*
 * A chain step that changes nothing. The timestamp is kept only for toString, yet each instance
 * still raises the format version by one.
 */
package com.drarovan.base.serial.file;

import java.util.List;
import java.util.Map;

import com.drarovan.base.serial.ChunkContainer;

/**
 * A step at which the format version moved on, at the given time, with no change to the chunks:
 * a file passes it as it is.
 */
public class TimestampConverter extends FileFormatConverter
{
   public TimestampConverter(long timestamp)
   {
      super(timestamp);
   }

   @Override
   public void convert(Map<String, Object> metaData, List<ChunkContainer> chunks)
   {
   }
}
