/*
 * Contract for enums that have a code, a display name, a type id, a type name and a type binding.
 */
package com.drarovan.ramona.core;

import unnamed.BusLayout;

/**
 * An enum stored by its code.
 */
public interface ModelEnum
{
   int getCode();

   String getDisplayName();

   int getTypeId();

   String getTypeName();

   BusLayout getTypeBinding();
}
