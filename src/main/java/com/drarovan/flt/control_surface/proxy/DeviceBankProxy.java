/*
 * Keeps a fixed number of DeviceProxy items pointed at the devices of a chain that pass the
 * matcher. Chain inserts and removals, a new chain and a new matcher all call invalidateDevices,
 * which schedules a single updateDevices at the end of the current event. That update rebuilds the
 * kept list from scratch, retargets every item and publishes the count.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceMatcher;
import com.drarovan.flt.control_surface.values.ValueObject;

import unnamed.DeviceModel;
import unnamed.DeviceObserver;
import unnamed.EventDispatcher;
import unnamed.ListListenerAdapter;
import unnamed.ObservableList;

/**
 * The devices of a chain that the matcher keeps, in chain order, as device proxies; without a
 * matcher it keeps every device. Changes within one event are applied once, at its end.
 */
public class DeviceBankProxy extends ControlSurfaceObject implements DeviceBank, DeviceObserver
{
   private final DeviceChainProxy mBankTarget;
   /**
    * Sized once at construction, with ids device_0 and upward. Items past the kept devices get a
    * null target.
    */
   private final DeviceProxy[] mItems;
   private final ValueObject<Integer> mDeviceCount = new ValueObject<>(this, 0);
   /**
    * Both callbacks ignore the index and count, because the rebuild always reads the whole chain
    * again.
    */
   private final ListListenerAdapter mChainListener = new ListListenerAdapter()
   {
      @Override
      public void insertedItems(final ObservableList list, final int index, final int count)
      {
         invalidateDevices();
      }

      @Override
      public void aboutToRemoveItems(final ObservableList list, final int index, final int count)
      {
         invalidateDevices();
      }
   };
   private ObservableList mDeviceChain;
   private AbstractDeviceMatcher mMatcher;
   /**
    * Set while a rebuild is queued, so further invalidations in the same event add nothing.
    */
   private boolean mHasInvalidatedDevices;

   DeviceBankProxy(final DeviceChainProxy bankTarget, final int size)
   {
      super(bankTarget, "device_bank");
      mBankTarget = bankTarget;
      mItems = new DeviceProxy[size];
      for (int i = 0; i < size; i++)
      {
         mItems[i] = new DeviceProxy(this, "device_" + i);
      }
   }

   @Override
   public Device getItemAt(final int index)
   {
      return mItems[index];
   }

   @Override
   public void setDeviceMatcher(final DeviceMatcher matcher)
   {
      exec(() -> {
         if (mMatcher != null)
         {
            // The old matcher stops observing before the new one starts, so the bank is never
            // registered with both.
            mMatcher.stopObserving(this, mBankTarget);
         }
         // Any DeviceMatcher that is not an AbstractDeviceMatcher throws a ClassCastException
         // here. Null removes filtering, and then every device is kept.
         mMatcher = (AbstractDeviceMatcher) matcher;
         if (mMatcher != null)
         {
            mMatcher.startObserving(this, mBankTarget);
         }
         invalidateDevices();
      });
   }

   @Override
   public void addDeviceCountObserver(final IntegerValueChangedCallback callback)
   {
      mDeviceCount.addValueObserver(callback::valueChanged);
   }

   void setDeviceChain(final ObservableList deviceChain)
   {
      // The listener leaves the old chain before the new one is stored, so stale chain events stop
      // arriving.
      if (mDeviceChain != null)
      {
         mDeviceChain.removeListener(mChainListener);
      }
      mDeviceChain = deviceChain;
      if (deviceChain != null)
      {
         deviceChain.addListener(mChainListener);
      }
      invalidateDevices();
   }

   private void invalidateDevices()
   {
      if (!mHasInvalidatedDevices)
      {
         mHasInvalidatedDevices = true;
         EventDispatcher.getInstance().runAtEndOfCurrentEvent(() -> {
            // The flag is cleared before the update, so an invalidation raised during the update
            // schedules another rebuild.
            mHasInvalidatedDevices = false;
            updateDevices();
         });
      }
   }

   private void updateDevices()
   {
      final List<DeviceModel> devices = new ArrayList<>();
      // A null chain yields an empty list: every item loses its target and the count becomes 0.
      for (int i = 0; mDeviceChain != null && i < mDeviceChain.size(); i++)
      {
         final DeviceModel device = (DeviceModel) mDeviceChain.get(i);
         if (mMatcher == null || mMatcher.matchesDevice(device))
         {
            devices.add(device);
         }
      }
      for (int i = 0; i < mItems.length; i++)
      {
         // For example, with 4 items and a matcher that keeps 5 of 8 chain devices, items 0 to 3
         // get the first four kept devices and the count reports 5.
         mItems[i].setTarget(i < devices.size() ? devices.get(i) : null);
      }
      mDeviceCount.setValue(devices.size());
   }
}
