/*
 * Converter that never converts: convert always throws InvalidDocumentException.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import com.drarovan.base.serial.ChunkContainer;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.FileFormatConverter;

/**
 * A step between older format versions whose conversion this build does not have: a file that
 * needs it is refused, naming the step. Files this build writes are at the newest version and
 * need no step.
 */
public abstract class UnknownStepConverter extends FileFormatConverter
{
   protected UnknownStepConverter(Object... arguments)
   {
      // The arguments go unchanged to FileFormatConverter.
      super(arguments);
   }

   @Override
   public void convert(Map<String, Object> metaData, List<ChunkContainer> chunks) throws InvalidDocumentException
   {
      // Uses this object's toString in the message; the metadata and chunks are never read or
      // changed.
      throw new InvalidDocumentException("This file is of an older format that needs " + this + ", which this build cannot convert");
   }
}
