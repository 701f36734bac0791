package com.drarovan.flt.control_surface.proxy;

import unnamed.ObservableList;
import unnamed.ListListenerAdapter;

/**
 * Forwards every list notification, including attach and detach, to invalidatePresetNames. The
 * observer coalesces these calls, so per-item and range callbacks can all be forwarded without
 * producing duplicate sends.
 */
class DeviceProxy$2$1 extends ListListenerAdapter {
  final DeviceProxy$2 presetNamesObserver;

  DeviceProxy$2$1(DeviceProxy$2 observer) {
    presetNamesObserver = observer;
  }

  public void addedAsListenerTo(ObservableList list) {
    presetNamesObserver.invalidatePresetNames();
  }

  public void aboutToRemoveAsListenerFrom(ObservableList list) {
    presetNamesObserver.invalidatePresetNames();
  }

  public void insertedItems(ObservableList list, int index, int count) {
    presetNamesObserver.invalidatePresetNames();
  }

  public void changedItems(ObservableList list, int index, int count) {
    presetNamesObserver.invalidatePresetNames();
  }

  public void aboutToRemoveItems(ObservableList list, int index, int count) {
    presetNamesObserver.invalidatePresetNames();
  }

  protected void insertedItem(ObservableList list, Object item, int index) {
    presetNamesObserver.invalidatePresetNames();
  }

  protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
    presetNamesObserver.invalidatePresetNames();
  }
}
