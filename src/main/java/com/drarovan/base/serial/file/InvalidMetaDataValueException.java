/*
 * Reports a metadata value of the wrong kind or range, naming the key and the value.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

public class InvalidMetaDataValueException extends InvalidDocumentException
{
   public InvalidMetaDataValueException(String key, Object value)
   {
      super("The file's " + key + " is not valid: " + value);
   }
}
