package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

import unnamed.SelectionContainsAttribute;
import unnamed.BooleanAttributeObserver;
import unnamed.BooleanAttribute;
import unnamed.ControlSurfaceContext;
import unnamed.NestedDeviceChain;

/**
 * Reports whether this slot's chain is contained in the owning device's editor selection.
 */
class DeviceSlotProxy$1 extends BooleanAttributeObserver
{
  final DeviceSlotProxy deviceSlotProxy;

  DeviceSlotProxy$1(final DeviceSlotProxy deviceSlotProxy,
                    final ControlSurfaceContext abstractControlSurfaceObject,
                    final BooleanValueChangedCallback booleanValueChangedCallback) {
    super(abstractControlSurfaceObject, booleanValueChangedCallback);
    this.deviceSlotProxy = deviceSlotProxy;
  }

  protected BooleanAttribute getAttribute(final NestedDeviceChain nestedDeviceChain) {
    // Reads mDisplaySettings from the proxy, so it needs a connected slot; connectToTarget sets
    // that field before it connects the observers.
    return new SelectionContainsAttribute(deviceSlotProxy.mDisplaySettings.getSelection(), nestedDeviceChain);
  }

  public Class getObjectClass() {
    return NestedDeviceChain.class;
  }

  @Override
  protected BooleanAttribute getAttribute(final Object nestedDeviceChain) {
    return getAttribute((NestedDeviceChain) nestedDeviceChain);
  }
}
