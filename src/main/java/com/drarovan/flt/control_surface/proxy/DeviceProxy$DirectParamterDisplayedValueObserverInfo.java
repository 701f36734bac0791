package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtil;
import unnamed.EventObserver;
import unnamed.DeviceModel;
import unnamed.PluginParameter;
import unnamed.ChangeEvent;
import unnamed.DeviceParameter;

/**
 * Tracks a sorted set of parameter ids on the current device. It registers as display observer on
 * the ones that are plugin parameters and queues the initial displayed values of all of them.
 */
class DeviceProxy$DirectParamterDisplayedValueObserverInfo implements EventObserver, DirectParameterValueDisplayObserver {
  final DeviceProxy deviceProxy;
  final DirectParameterDisplayedValueChangedCallback mCallback;
  final int mMaxChars;
  String[] mObservedParameterIds;
  private List mObservedPluginParameters;

  public DeviceProxy$DirectParamterDisplayedValueObserverInfo(final DeviceProxy proxy,
                                                              final DirectParameterDisplayedValueChangedCallback directParameterDisplayedValueChangedCallback, final int maxChars) {
    deviceProxy = proxy;
    mCallback = directParameterDisplayedValueChangedCallback;
    mMaxChars = maxChars;
  }

  /**
   * Runs on the control surface thread. The ids are copied and sorted here, so later changes to
   * the caller's array cannot reach the document-thread work, which asserts sorted input. Null or
   * empty input becomes an empty array, which ends all observation.
   */
  public void setObservedParameterIds(final String[] parameterIds) {
    assert deviceProxy.verify(deviceProxy.isControlSurfaceThread());
    String[] clone;
    if (parameterIds != null && parameterIds.length > 0) {
      clone = parameterIds.clone();
      Arrays.sort(clone);
    } else {
      clone = new String[0];
    }
    deviceProxy.exec(() -> doSetObservedParameterIds(clone));
  }

  void doSetObservedParameterIds(final String[] parameterIds) {
    assert deviceProxy.verify(deviceProxy.isDocumentThread());
    assert deviceProxy.verify(parameterIds != null);
    assert deviceProxy.verify(CollectionUtil.isSorted(parameterIds));
    // Removes the registrations for the previous set first, so an id dropped from the set stops
    // being observed.
    if (mObservedPluginParameters != null) {
      final Iterator iterator = mObservedPluginParameters.iterator();
      while (iterator.hasNext()) {
        ((PluginParameter) iterator.next()).removeDisplayObserver(this);
      }
      mObservedPluginParameters.clear();
    }
    assert deviceProxy.verify(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty());
    final DeviceModel media = (DeviceModel) deviceProxy.getTarget();
    // Indexes match parameterIds. A missing parameter, or every id when there is no device, gets
    // "" so the array holds no nulls.
    final String[] samplerParameterValues = new String[parameterIds.length];
    if (media != null) {
      for (int i = 0; i < parameterIds.length; i++) {
        final DeviceParameter value = media.getParameter(parameterIds[i]);
        assert deviceProxy.verify(value != null);
        if (value != null) {
          // Only plugin parameters get a display observer; other parameters only supply their
          // current displayed value.
          if (value instanceof PluginParameter) {
            final PluginParameter pluginParameter = (PluginParameter) value;
            if (mObservedPluginParameters == null) {
              // Created lazily and sized for the case where every id is a plugin parameter.
              mObservedPluginParameters = new ArrayList(parameterIds.length);
            }
            assert deviceProxy.verify(mObservedPluginParameters != null);
            mObservedPluginParameters.add(pluginParameter);
            pluginParameter.addDisplayObserver(this);
          }
          samplerParameterValues[i] = value.getDisplayedValue();
        } else {
          samplerParameterValues[i] = "";
        }
      }
    } else {
      for (int j = 0; j < parameterIds.length; j++) {
        samplerParameterValues[j] = "";
      }
    }
    deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(mCallback, parameterIds, samplerParameterValues);
    mObservedParameterIds = parameterIds;
  }

  public void eventOccurred(final ChangeEvent event) {
    final PluginParameter parameter = (PluginParameter) event.getSource();
    deviceProxy.queueNotifyDirectParameterDisplayedValueChanged(mCallback, parameter.getId(), (String) event.getValue());
  }

  @Override
  public void eventOccurred(final Object event) {
    eventOccurred((ChangeEvent) event);
  }
}
