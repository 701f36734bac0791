/*
 * Builds a device holding a double value. ofValue stores the value through the base, applies
 * defaults, finishes creation, and checks consistency when assertions are enabled. The device
 * reports itself as neither editable nor automatable, and its integer view comes from
 * readIntValue.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DoubleValueDeviceView;
import unnamed.AssertUtil;

public class DoubleValueDevice
   extends DoubleValueDeviceBase
   implements DoubleValueDeviceView
{

   public static DoubleValueDevice ofValue(double value) {
      DoubleValueDevice res = new DoubleValueDevice();
      res.initValue(value);
      res.finishCreation();
      assert(AssertUtil.check(res.isConsistent()));
      return res;
   }

   protected DoubleValueDevice() {
   }

   protected final void initValue(double value) {
      super.initDoubleValue(value);
      initDefaults();
   }

    @Override
   public int getIntValue() {
      return readIntValue();
   }

    @Override
   public boolean isEditable() {
      return false;
   }

    @Override
   public boolean isAutomatable() {
      return false;
   }
}
