/*
 * Mirrors a string held by an observable into a ValueObject that scripts observe, and routes
 * script writes back to that observable. setTarget and clearTarget move the single listener
 * between observables, and a null in the mirror stands for no target.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.ChangeEvent;
import unnamed.ChangeListener;
import unnamed.ObservableValue;
import unnamed.TruncatableString;

/**
 * A script's view of a string of the document that it may change, such as a slot's name. Without
 * a target the observers get their text for "unassigned".
 */
public class SettableStringValueProxy implements SettableStringValue
{
   private final ControlSurfaceObject mOwner;
   private final ValueObject<String> mValue;
   private final ChangeListener mTargetListener;
   private ObservableValue<String> mTarget;

   public SettableStringValueProxy(final ControlSurfaceObject owner)
   {
      mOwner = owner;
      mValue = new ValueObject<>(owner, null);
      // Copies each change event's value into the mirror; ValueObject skips the copy when it
      // equals the current value.
      mTargetListener = event -> mValue.setValue((String) ((ChangeEvent) event).getValue());
   }

   public void setTarget(final ObservableValue<String> target)
   {
      // Clearing first detaches the listener from any earlier target, so only one observable ever
      // feeds the mirror.
      clearTarget();
      mTarget = target;
      target.addListener(mTargetListener);
      mValue.setValue(target.get());
   }

   public void clearTarget()
   {
      if (mTarget != null)
      {
         mTarget.removeListener(mTargetListener);
         mTarget = null;
         mValue.setValue(null);
      }
   }

   @Override
   public void set(final String value)
   {
      // The target is read when the task runs, not when set is called; if there is no target at
      // that moment, the value is dropped.
      mOwner.exec(() -> {
         if (mTarget != null)
         {
            mTarget.set(value);
         }
      });
   }

   @Override
   public void addValueObserver(final int maxChars, final String textWhenUnassigned,
                                final StringValueChangedCallback callback)
   {
      // Each observer keeps its own maxChars and unassigned text. Null shows that text, and any
      // other value is cut to maxChars by truncate.
      mValue.addValueObserver(value -> callback.valueChanged(value == null ? textWhenUnassigned
                                                                           : TruncatableString.of(value).truncate(maxChars)));
   }
}
