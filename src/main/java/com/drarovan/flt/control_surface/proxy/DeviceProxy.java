package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.flt.control_surface.values.ValueObject;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeEvent;
import unnamed.DeviceModel;
import unnamed.EventObserver;
import unnamed.PresetSearchSession;

/**
 * Proxy for a device: its preset search, its document's source name, the displayed values of its
 * parameters, whether it has layers, its sample name, and the proxies of its nested chains and
 * parameters, which follow it when it is retargeted.
 */
public class DeviceProxy extends ControlSurfaceProxy implements Device {
  final PresetSearchSession mPresetSearchSession = new PresetSearchSession();
  final ValueObject<Boolean> mHasLayersValue = new ValueObject<>(this, false);
  final ValueObject<String> mSampleName = new ValueObject<>(this, "");
  private final EventObserver mPluginBusCountListener = new DeviceProxy$PluginBusCountListener(this);
  private final EventObserver mSamplerResourceListener = new DeviceProxy$SamplerResourceListener(this);
  private final List<DeviceSlotProxy> mSlots = new ArrayList<>();
  private final List<ParameterProxy> mParameters = new ArrayList<>();

  public DeviceProxy(final ControlSurfaceObject parentObject, final String id) {
    super(parentObject, id);
  }

  @Override
  public Class<DeviceModel> getTargetType() {
    return DeviceModel.class;
  }

  @Override
  protected Document getDocumentFromTarget(final Object target) {
    return (Document) ((DeviceModel) target).getDocument();
  }

  @Override
  protected void connectToTarget(final Object target) {
    final DeviceModel device = (DeviceModel) target;
    // Set first: the preset observers read the search when they connect.
    mPresetSearchSession.setDevice(device);
    device.getPluginBusCount().addListener(mPluginBusCountListener);
    device.getSampleResource().addListener(mSamplerResourceListener);
    mPluginBusCountListener.eventOccurred(new ChangeEvent(device, device.getPluginBusCount().get(), null));
    mSamplerResourceListener.eventOccurred(new ChangeEvent(device, device.getSampleResource().get(), null));
    connectObservers(device);
    for (final DeviceSlotProxy slot : mSlots) {
      slot.setTarget(device.getNestedDeviceChain(slot.getId()));
    }
    for (final ParameterProxy parameter : mParameters) {
      parameter.setTarget(device.getParameter(parameter.getId()));
    }
  }

  @Override
  protected void disconnectFromTarget(final Object target) {
    final DeviceModel device = (DeviceModel) target;
    for (final DeviceSlotProxy slot : mSlots) {
      slot.setTarget(null);
    }
    for (final ParameterProxy parameter : mParameters) {
      parameter.setTarget(null);
    }
    disconnectObservers(device);
    device.getPluginBusCount().removeListener(mPluginBusCountListener);
    device.getSampleResource().removeListener(mSamplerResourceListener);
    mHasLayersValue.set(false);
    mSampleName.setValue("");
    mPresetSearchSession.setDevice(null);
  }

  void queueNotifyDirectParameterInitialDisplayedValues(final DirectParameterDisplayedValueChangedCallback callback,
                                                        final String[] parameterIds, final String[] values) {
    queueCallback(() -> {
      for (int i = 0; i < parameterIds.length; i++) {
        callback.valueChanged(parameterIds[i], values[i]);
      }
    });
  }

  void queueNotifyDirectParameterDisplayedValueChanged(final DirectParameterDisplayedValueChangedCallback callback,
                                                       final String parameterId, final String value) {
    queueCallback(() -> callback.valueChanged(parameterId, value));
  }

  @Override
  public void addPresetNamesObserver(final StringArrayValueChangedCallback callback) {
    addObserver(new DeviceProxy$2(this, getControlSurface(), callback));
  }

  @Override
  public void addPresetCategoriesObserver(final StringArrayValueChangedCallback callback) {
    addObserver(new DeviceProxy$3(this, getControlSurface(), callback));
  }

  @Override
  public void addPresetCreatorsObserver(final StringArrayValueChangedCallback callback) {
    addObserver(new DeviceProxy$4(this, getControlSurface(), callback));
  }

  @Override
  public void addDocumentSourceNameObserver(final StringValueChangedCallback callback) {
    addObserver(new DeviceProxy$1(this, getControlSurface(), callback));
  }

  @Override
  public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(final int maxChars,
                                                                                   final DirectParameterDisplayedValueChangedCallback callback) {
    final DeviceProxy$DirectParamterDisplayedValueObserverInfo info = new DeviceProxy$DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
    // Each new target, or none, is given the ids observed so far.
    exec(() -> getTargetValue().addListener(event -> {
      if (info.mObservedParameterIds != null) {
        info.doSetObservedParameterIds(info.mObservedParameterIds);
      }
    }));
    return info;
  }

  @Override
  public void addHasLayersObserver(final BooleanValueChangedCallback callback) {
    mHasLayersValue.addValueObserver(callback::valueChanged);
  }

  @Override
  public void addSampleNameObserver(final StringValueChangedCallback callback) {
    mSampleName.addValueObserver(callback::valueChanged);
  }

  @Override
  public DeviceSlot createDeviceSlot(final String id) {
    final DeviceSlotProxy slot = new DeviceSlotProxy(this, id);
    exec(() -> {
      mSlots.add(slot);
      if (hasTarget()) {
        slot.setTarget(((DeviceModel) getTarget()).getNestedDeviceChain(id));
      }
    });
    return slot;
  }

  @Override
  public Parameter createParameter(final String id) {
    final ParameterProxy parameter = new ParameterProxy(this, id);
    exec(() -> {
      mParameters.add(parameter);
      if (hasTarget()) {
        parameter.setTarget(((DeviceModel) getTarget()).getParameter(id));
      }
    });
    return parameter;
  }
}
