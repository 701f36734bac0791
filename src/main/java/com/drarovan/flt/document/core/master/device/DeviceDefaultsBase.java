/*
 * Tracks whether defaults were applied. initDefaultsBase clears the flag and applyDefaults sets
 * it, and isConsistent stays false until then, whatever the superclass reports.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceModel;

/**
 * A device whose state comes from its defaults, which must be applied before creation finishes.
 */
public abstract class DeviceDefaultsBase extends DeviceModel
{
   private boolean mDefaultsApplied;

   protected void initDefaultsBase() {
      mDefaultsApplied = false;
   }

   protected void applyDefaults() {
      mDefaultsApplied = true;
   }

   protected Object getStateSource() {
      return this;
   }

   @Override
   public boolean isConsistent() {
      return super.isConsistent() && mDefaultsApplied;
   }
}
