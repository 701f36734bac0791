/*
 * Presents a nested device chain (a slot inside a device) to control-surface scripts, acting as
 * the slot's device chain and exposing its name, its selection in the editor and an observer for
 * whether it is selected. connectToTarget stores the chain, the owning device's display settings
 * and the name value, and disconnectFromTarget clears them in reverse order, so those fields are
 * null whenever no target is bound. Untyped overrides from the base class cast their argument and
 * delegate to the typed versions. Selection work is passed to exec, and its body asserts it runs
 * on the document thread.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.values.SettableStringValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.BooleanAttribute;
import unnamed.BooleanAttributeObserver;
import unnamed.ControlSurfaceContext;
import unnamed.DeviceDisplaySettings;
import unnamed.DeviceModel;
import unnamed.NestedDeviceChain;
import unnamed.SelectionContainsAttribute;

public class DeviceSlotProxy extends DeviceChainProxy implements DeviceSlot
{

   protected NestedDeviceChain mNestedDeviceChain;
   DeviceDisplaySettings mDisplaySettings;
   /**
    * Created once with the proxy and returned by every name() call; only its target changes on
    * connect and disconnect.
    */
   private final SettableStringValueProxy mNameProxy = new SettableStringValueProxy(this);

   public DeviceSlotProxy(final ControlSurfaceObject parentObject, final String id)
   {
      super(parentObject, id);
   }

   @Override
   public Class<NestedDeviceChain> getTargetType()
   {
      return NestedDeviceChain.class;
   }

   protected Document getDocumentFromTarget(final NestedDeviceChain target)
   {
      return target.getDocument();
   }

   @Override
   protected String getAutomaticNotificationPrefix()
   {
      return "Slot";
   }

   @Override
   protected String getName()
   {
      return mNestedDeviceChain.getName();
   }

   @Override
   public SettableStringValue name()
   {
      return mNameProxy;
   }


   @Override
   public void addNameObserver(final int maxChars, final String dontKnowWhatThisIs,
                               final StringValueChangedCallback stringValueChangedCallback)
   {
      deprecated(1, 2, "Use name() instead");
      // Observers registered here go to the same name proxy that name() returns.
      mNameProxy.addValueObserver(maxChars, dontKnowWhatThisIs, stringValueChangedCallback);
   }

   @Override
   public void selectInEditor()
   {
      exec(this::doSelectInEditor);
   }

   private void doSelectInEditor()
   {
      assert verify(isDocumentThread());
      // Both fields are null while disconnected, so a selection request that runs after disconnect
      // does nothing.
      if (mNestedDeviceChain != null && mDisplaySettings != null)
      {
         mDisplaySettings.select(mNestedDeviceChain);
         showSelectionNotification();
      }
   }

   @Override
   public void addIsSelectedInEditorObserver(final BooleanValueChangedCallback booleanValueChangedCallback)
   {
      addObserver(new SelectionContainsObserver(this, getControlSurface(), booleanValueChangedCallback));
   }


   protected void connectToTarget(final NestedDeviceChain target)
   {
      final DeviceModel device = target.getDevice();
      // The name target is set first and the chain fields after it; disconnectFromTarget undoes
      // these steps in the opposite order, observers first.
      mNameProxy.setTarget(target.getNameValue());

      mNestedDeviceChain = target;
      mDisplaySettings = device.getDisplaySettings();
      setDeviceChain(target.getDeviceChain());
      connectObservers(target);
   }

   protected void disconnectFromTarget(final NestedDeviceChain target)
   {
      disconnectObservers(target);
      setDeviceChain(null);
      mNameProxy.clearTarget();
      mDisplaySettings = null;
      mNestedDeviceChain = null;
   }

   protected NestedDeviceChain getNestedDeviceChain() {
      return mNestedDeviceChain;
   }

   /**
    * The untyped overrides cast to NestedDeviceChain, so any other kind of target throws
    * ClassCastException.
    */
   @Override
   protected Document getDocumentFromTarget(final Object target)
   {
      return getDocumentFromTarget((NestedDeviceChain) target);
   }

   @Override
   protected void disconnectFromTarget(final Object target)
   {
      disconnectFromTarget((NestedDeviceChain) target);
   }

   @Override
   protected void connectToTarget(final Object target)
   {
      connectToTarget((NestedDeviceChain) target);
   }

   /**
    * Reports whether the editor's current selection contains the observed nested chain.
    */
   static class SelectionContainsObserver extends BooleanAttributeObserver
   {
      final DeviceSlotProxy deviceSlotProxy;

      SelectionContainsObserver(final DeviceSlotProxy deviceSlotProxy,
                                final ControlSurfaceContext controlSurface,
                                final BooleanValueChangedCallback booleanValueChangedCallback) {
         super(controlSurface, booleanValueChangedCallback);
         this.deviceSlotProxy = deviceSlotProxy;
      }

      protected BooleanAttribute getAttribute(final NestedDeviceChain nestedDeviceChain) {
         // Reads mDisplaySettings from the proxy when the attribute is built, so the proxy must be
         // connected at that moment or this dereferences null.
         return new SelectionContainsAttribute(deviceSlotProxy.mDisplaySettings.getSelection(), nestedDeviceChain);
      }

      public Class getObjectClass() {
         return NestedDeviceChain.class;
      }

      @Override
      protected BooleanAttribute getAttribute(final Object nestedDeviceChain) {
         return getAttribute((NestedDeviceChain) nestedDeviceChain);
      }
   }
}
