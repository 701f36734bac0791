/*
 * Defines one shared descriptor, key slot_preset and id 589, that reports itself abstract;
 * subclasses pass their own key and id through the protected constructor.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreDescriptor;

/**
 * The base of slot preset types.
 */
public class SlotPresetBase extends CoreDescriptor
{
   public static final SlotPresetBase INSTANCE = new SlotPresetBase("slot_preset",589);

   protected SlotPresetBase(String key,int id) {
      super(key,id);
   }

   @Override
   public boolean isAbstract() {
      return true;
   }
}
