/*
 * Builds a device-defaults object: base defaults are set up, then applied, creation is finished,
 * and consistency is checked when assertions are on.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceState;
import unnamed.AssertUtil;
import unnamed.DeviceDefaultsView;

public class DeviceDefaults
   extends DeviceDefaultsBase
   implements DeviceDefaultsView
{

   /**
    * Initialization completes before finishCreation runs, so the consistency check sees the
    * finished object.
    */
   public static DeviceDefaults create() {
      DeviceDefaults res = new DeviceDefaults();
      res.initialize();
      res.finishCreation();
      assert(AssertUtil.check(res.isConsistent()));
      return res;
   }

   protected DeviceDefaults() {
   }

   protected final void initialize() {
      super.initDefaultsBase();
      applyDefaults();
   }

    @Override
   protected void initState() {
      setDeviceState(DeviceState.of(getStateSource()));
   }
}
