package com.drarovan.ramona.core;

import unnamed.BusLayout;

/**
 * An enum stored by its int value.
 */
public interface PersistentEnum
{
   int getValue();

   String getLabel();

   int getTypeId();

   String getTypeName();

   BusLayout getBusLayout();
}
