package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.ChangeListener;
import unnamed.DeviceModel;
import unnamed.TargetObserver;
import unnamed.CreatorFilter;
import unnamed.FilterItem;
import unnamed.ControlSurfaceContext;

/**
 * Reports the creator filter's choices as a string array whose first entry is always the filter's
 * "any" item.
 */
class DeviceProxy$4 extends TargetObserver {
  public final ChangeListener mPresetCreatorListener;
  final DeviceProxy deviceProxy;

  DeviceProxy$4(DeviceProxy proxy, ControlSurfaceContext controlSurface,
                StringArrayValueChangedCallback callback) {
    super(controlSurface, callback);
    deviceProxy = proxy;
    // A filter change rebuilds the list from the current target, not from the device given at
    // connect time.
    mPresetCreatorListener = event -> sendValue((DeviceModel) deviceProxy.getTarget());
  }

  public void connectTo(final DeviceModel device) {
    sendValue(device);
    deviceProxy.mPresetSearchSession.getCreatorFilter().addListener(mPresetCreatorListener);
  }

  public void sendValue(final DeviceModel device) {
    final CreatorFilter creator = deviceProxy.mPresetSearchSession.getCreatorFilter();
    final List list = creator.getItems();
    final int size = list.size();
    // One extra slot holds the "any" item. For example, two creators give three entries: "any" at
    // index 0 and the creators at 1 and 2.
    final String[] names = new String[size + 1];
    names[0] = creator.getAnyItem().getName();

    for (int i = 0; i < size; i++)
      names[i + 1] = ((FilterItem) list.get(i)).getName();
    queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
  }

  public void disconnectFrom(final DeviceModel device) {
    deviceProxy.mPresetSearchSession.getCreatorFilter().removeListener(mPresetCreatorListener);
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
