/*
 * Reads metadata values and checks them against the expected class. Both typed getters go through
 * one generic lookup.
 */
package com.drarovan.base.serial.file;

import java.util.Map;

/**
 * Typed reads of a file's metadata: a missing value gives the default, unless the flags hold
 * REQUIRED; a value of another kind throws.
 */
public final class MetaDataUtils
{
   /**
    * A bit flag. Any other bits in flags are ignored.
    */
   public static final int REQUIRED = 1;

   private MetaDataUtils()
   {
   }

   public static String getString(Map<String, Object> metaData, String key, String defaultValue, int flags) throws MissingMetaDataValueException, InvalidMetaDataValueException
   {
      return get(metaData, key, String.class, defaultValue, flags);
   }

   public static int getInt(Map<String, Object> metaData, String key, int defaultValue, int flags) throws MissingMetaDataValueException, InvalidMetaDataValueException
   {
      return get(metaData, key, Integer.class, defaultValue, flags);
   }

   private static <T> T get(Map<String, Object> metaData, String key, Class<T> kind, T defaultValue, int flags) throws MissingMetaDataValueException, InvalidMetaDataValueException
   {
      Object value = metaData.get(key);
      // A key that maps to null counts as missing, just like a key never stored. A NULL value read
      // from a file ends up here.
      if (value == null)
      {
         if ((flags & REQUIRED) != 0)
         {
            throw new MissingMetaDataValueException(key);
         }
         return defaultValue;
      }
      // No conversion is tried: a Double where an Integer is expected throws instead of being
      // rounded.
      if (!kind.isInstance(value))
      {
         throw new InvalidMetaDataValueException(key, value);
      }
      return kind.cast(value);
   }
}
