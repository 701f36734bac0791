package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import unnamed.ChangeListener;
import unnamed.DeviceModel;
import unnamed.EventDispatcher;
import unnamed.TargetObserver;
import unnamed.ListListenerAdapter;
import unnamed.PresetItem;
import unnamed.ControlSurfaceContext;
import unnamed.PresetList;

/**
 * Reports the names of the presets in the device proxy's preset search session as a string array.
 * An empty array means there is no device.
 */
class DeviceProxy$2 extends TargetObserver {
  public final ListListenerAdapter mPresetsListener;
  public final ChangeListener mPresetListener;
  private boolean mHasInvalidatedPresetNames;
  final DeviceProxy deviceProxy;

  DeviceProxy$2(final DeviceProxy proxy,
                final ControlSurfaceContext controlSurface,
                final StringArrayValueChangedCallback callback)
  {
    super(controlSurface, callback);
    deviceProxy = proxy;
    mPresetsListener = new DeviceProxy$2$1(this);
    mPresetListener = event -> invalidatePresetNames();
  }

  public void connectTo(final DeviceModel device) {
    // Sends the current names before the listeners are attached, so the surface starts with a
    // complete list.
    sendValue(device);
    deviceProxy.mPresetSearchSession.getPresets().addListener(mPresetsListener);
    // A change to either filter is handled like a list change and triggers a rebuild of the names.
    deviceProxy.mPresetSearchSession.getCategoryFilter().addListener(mPresetListener);
    deviceProxy.mPresetSearchSession.getCreatorFilter().addListener(mPresetListener);
  }

  public void disconnectFrom(final DeviceModel device) {
    deviceProxy.mPresetSearchSession.getPresets().removeListener(mPresetsListener);
    deviceProxy.mPresetSearchSession.getCategoryFilter().removeListener(mPresetListener);
    deviceProxy.mPresetSearchSession.getCreatorFilter().removeListener(mPresetListener);
    // After disconnecting, an empty array clears the preset names on the surface.
    queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
  }

  public void sendValue(final DeviceModel media) {
    final PresetList presets = deviceProxy.mPresetSearchSession.getPresets();
    final int count = (int) presets.size();
    // The names are copied into a fresh array, so the queued callback gets a snapshot rather than
    // the live list.
    final String[] names = new String[count];
    for (int i = 0; i < count; i++) {
      names[i] = ((PresetItem) presets.get(i)).getName();
    }

    queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
  }

  public Class getObjectClass() {
    return DeviceModel.class;
  }

  /**
   * Coalesces any number of invalidations within one event into a single rebuild at the end of
   * that event. Calls that arrive while the flag is set, including during the rebuild itself, are
   * dropped.
   */
  final void invalidatePresetNames() {
    if (!mHasInvalidatedPresetNames) {
      mHasInvalidatedPresetNames = true;
      EventDispatcher.getInstance().runAtEndOfCurrentEvent(() -> {
        validatePresetNames();
        mHasInvalidatedPresetNames = false;
      });
    }
  }

  private void validatePresetNames() {
    // The target may already be gone when the deferred rebuild runs. In that case an empty array
    // is sent and the session is not read.
    if (deviceProxy.getTarget() != null) {
      final PresetList presets = deviceProxy.mPresetSearchSession.getPresets();
      final int count = (int) presets.size();
      final String[] names = new String[count];
      for (int i = 0; i < count; i++) {
        names[i] = ((PresetItem) presets.get(i)).getName();
      }

      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
    } else {
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
    }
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
