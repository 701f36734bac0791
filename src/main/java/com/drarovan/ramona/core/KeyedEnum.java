/*
 * Contract for enums that have an int value, a key, a type id, a category and a palette entry.
 */
package com.drarovan.ramona.core;

import unnamed.BusLayout;

/**
 * An enum stored by its int value or its key.
 */
public interface KeyedEnum
{
   int getValue();

   String getKey();

   int getTypeId();

   String getCategory();

   BusLayout getPaletteEntry();
}
