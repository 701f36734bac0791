/*
 * Base for a proxy whose target owns a device chain. It remembers the current chain and pushes it
 * to every bank it created, including banks created later.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.extension.controller.api.DeviceBank;

import unnamed.ObservableList;

/**
 * A proxy whose target holds a chain of devices, which its device banks page through.
 */
public abstract class DeviceChainProxy extends ControlSurfaceProxy implements BankTarget
{
   private final List<DeviceBankProxy> mBanks = new ArrayList<>();
   /**
    * Kept so that a bank created after the chain was set still starts from it.
    */
   private ObservableList mDeviceChain;

   protected DeviceChainProxy(final ControlSurfaceObject parentObject, final String id)
   {
      super(parentObject, id);
   }

   protected abstract String getAutomaticNotificationPrefix();

   protected abstract String getName();

   protected void showSelectionNotification()
   {
      // The popup text joins the prefix and name with a colon, so prefix "P" and name "N" give "P:
      // N".
      getControlSurface().showPopupNotification(getAutomaticNotificationPrefix() + ": " + getName());
   }

   protected void setDeviceChain(final ObservableList deviceChain)
   {
      mDeviceChain = deviceChain;
      for (final DeviceBankProxy bank : mBanks)
      {
         bank.setDeviceChain(deviceChain);
      }
   }

   public DeviceBank createDeviceBank(final int size)
   {
      // The bank is returned at once, but it is registered and given the chain later on the
      // document thread. Until then it has no chain and reports 0 devices.
      final DeviceBankProxy bank = new DeviceBankProxy(this, size);
      exec(() -> {
         mBanks.add(bank);
         bank.setDeviceChain(mDeviceChain);
      });
      return bank;
   }
}
