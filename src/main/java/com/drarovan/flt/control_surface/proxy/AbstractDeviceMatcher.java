/*
 * Base for the matchers a device bank uses. matchesDevice decides for each device of the chain
 * whether the bank keeps it, and startObserving and stopObserving bracket the time a bank holds
 * the matcher, with the bank as the DeviceObserver.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceMatcher;

import unnamed.DeviceModel;
import unnamed.DeviceObserver;

/**
 * Decides which devices a device bank keeps. A matcher that depends on more than the device
 * observes what it needs between startObserving and stopObserving.
 */
public abstract class AbstractDeviceMatcher implements DeviceMatcher
{
   protected abstract void startObserving(DeviceObserver deviceObserver, BankTarget target);

   protected abstract void stopObserving(DeviceObserver deviceObserver, BankTarget target);

   public abstract boolean matchesDevice(DeviceModel device);
}
