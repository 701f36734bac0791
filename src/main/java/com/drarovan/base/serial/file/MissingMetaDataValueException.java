/*
 * Reports that a required metadata key is absent or null.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

public class MissingMetaDataValueException extends InvalidDocumentException
{
   public MissingMetaDataValueException(String key)
   {
      super("The file has no " + key);
   }
}
