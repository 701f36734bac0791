package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ChangeListener;
import unnamed.DocumentDisplaySettings;
import unnamed.TargetObserver;
import unnamed.NamedSource;
import unnamed.ChangeEvent;
import unnamed.ControlSurfaceContext;

/**
 * Observes a Document and reports the name of its display-settings source as a string; an empty
 * string means there is no source.
 */
class DeviceProxy$1 extends TargetObserver {
  DocumentDisplaySettings mDisplaySettings;
  public final ChangeListener mSourceListener = event -> sendName((NamedSource) ((ChangeEvent) event).getValue());

  DeviceProxy$1(final DeviceProxy proxy,
                final ControlSurfaceContext controlSurface,
                final StringValueChangedCallback callback)
  {
    super(controlSurface, callback);
  }

  public void connectTo(final Document document) {
    // Kept so that disconnectFrom removes the listener from the same settings object it was added
    // to.
    mDisplaySettings = document.getDisplaySettings();
    mDisplaySettings.addListener(mSourceListener);
    // Sent right after registering, so the callback has a value before any change event arrives.
    sendName(mDisplaySettings.getSource());
  }

  public void disconnectFrom(final Document document) {
    mDisplaySettings.removeListener(mSourceListener);
    mDisplaySettings = null;
    // Sends an empty name so the surface does not keep showing the last document's source.
    sendName(null);
  }

  public Class getObjectClass() {
    return Document.class;
  }

  private void sendName(final NamedSource name) {
    if (name != null) {
      sendValue(name.getName());
    } else {
      sendValue("");
    }
  }

  private void sendValue(final String value) {
    queueCallback(() -> ((StringValueChangedCallback) mCallback).valueChanged(value));
  }

  @Override
  public void disconnectFrom(final Object document) {
    disconnectFrom((Document) document);
  }

  @Override
  public void connectTo(final Object document) {
    connectTo((Document) document);
  }
}
