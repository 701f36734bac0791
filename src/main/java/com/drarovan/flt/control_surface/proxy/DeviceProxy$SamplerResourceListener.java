package com.drarovan.flt.control_surface.proxy;

import unnamed.EventObserver;
import unnamed.SampleResource;
import unnamed.ChangeEvent;

/**
 * Mirrors the name of the sampler's current resource into mSampleName, using "" when no resource
 * is set.
 */
class DeviceProxy$SamplerResourceListener implements EventObserver
{
  final DeviceProxy deviceProxy;

  DeviceProxy$SamplerResourceListener(final DeviceProxy deviceProxy) {
    this.deviceProxy = deviceProxy;
  }

  public void eventOccurred(final ChangeEvent event) {
    final SampleResource resource = (SampleResource) event.getValue();
    String value;
    if (resource != null) {
      value = resource.getName();
    } else {
      value = "";
    }
    // The write is skipped when the name is unchanged.
    if (!deviceProxy.mSampleName.getValue().equals(value)) {
      deviceProxy.mSampleName.setValue(value);
    }
  }

  @Override
  public void eventOccurred(final Object event) {
    eventOccurred((ChangeEvent) event);
  }
}
