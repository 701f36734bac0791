package com.drarovan.flt.control_surface.proxy;

import unnamed.EventObserver;
import unnamed.ChangeEvent;

class DeviceProxy$PluginBusCountListener implements EventObserver
{
  final DeviceProxy deviceProxy;

  DeviceProxy$PluginBusCountListener(final DeviceProxy deviceProxy) {
    this.deviceProxy = deviceProxy;
  }

  public void eventOccurred(final ChangeEvent event) {
    // Layers are reported only for a bus count above one; a count of 0 or 1 sets false.
    deviceProxy.mHasLayersValue.set(((Integer) event.getValue()).intValue() > 1);
  }

  @Override
  public void eventOccurred(final Object event) {
    eventOccurred((ChangeEvent) event);
  }
}
