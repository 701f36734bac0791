package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.ChangeListener;
import unnamed.DeviceModel;
import unnamed.TargetObserver;
import unnamed.CategoryFilter;
import unnamed.FilterItem;
import unnamed.ControlSurfaceContext;

/**
 * Reports the category filter's choices as a string array whose first entry is always the filter's
 * "any" item.
 */
class DeviceProxy$3 extends TargetObserver {
  public final ChangeListener mPresetCategoryListener;
  final DeviceProxy deviceProxy;

  DeviceProxy$3(DeviceProxy proxy, ControlSurfaceContext controlSurface,
                StringArrayValueChangedCallback callback) {
    super(controlSurface, callback);
    deviceProxy = proxy;
    // A filter change rebuilds the list from the current target, not from the device given at
    // connect time.
    mPresetCategoryListener = event -> sendValue((DeviceModel) deviceProxy.getTarget());
  }

  public void connectTo(final DeviceModel device) {
    sendValue(device);
    deviceProxy.mPresetSearchSession.getCategoryFilter().addListener(mPresetCategoryListener);
  }

  public void sendValue(final DeviceModel device) {
    final CategoryFilter category = deviceProxy.mPresetSearchSession.getCategoryFilter();
    final List list = category.getItems();
    final int size = list.size();
    // One extra slot holds the "any" item. For example, three categories give four entries: "any"
    // at index 0 and the categories at 1 to 3.
    final String[] names = new String[size + 1];
    names[0] = category.getAnyItem().getName();

    for (int i = 0; i < size; i++)
      names[i + 1] = ((FilterItem) list.get(i)).getName();
    queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
  }

  public void disconnectFrom(final DeviceModel device) {
    deviceProxy.mPresetSearchSession.getCategoryFilter().removeListener(mPresetCategoryListener);
    // After disconnecting, an empty array clears the list on the surface.
    queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
  }

  public Class getObjectClass() {
    return DeviceModel.class;
  }

  @Override
  public void disconnectFrom(final Object device) {
    disconnectFrom((DeviceModel) device);
  }

  @Override
  public void connectTo(final Object device) {
    connectTo((DeviceModel) device);
  }
}
