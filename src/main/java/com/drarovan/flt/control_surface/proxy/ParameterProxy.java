/*
 * Presents a device parameter to scripts through a proxy whose target may come and go. Scripts
 * register their listeners on this object, not on the target. While a target is connected, two
 * forwarder runnables are registered on it, and each replays the target's change notifications to
 * the matching list here. Reads go to the target when there is one and fall back to 0 or empty
 * text otherwise, so callers never have to check for a target themselves.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.extension.controller.api.Parameter;

import unnamed.BindableParameter;
import unnamed.DeviceParameter;
import unnamed.TruncatableString;

/**
 * Proxy for the parameter of a device by id. Without a target it reads as an unnamed parameter
 * at 0.
 */
public class ParameterProxy extends ControlSurfaceProxy implements BindableParameter, Parameter
{
   /**
    * Script listeners are kept here, so they stay registered across target changes and never have
    * to be moved from one parameter to another.
    */
   private final List<Runnable> mValueListeners = new ArrayList<>();
   private final List<Runnable> mModulatedValueListeners = new ArrayList<>();
   /**
    * Kept as fields so that disconnectFromTarget removes the very instances that connectToTarget
    * added; a fresh lambda would not match on removal.
    */
   private final Runnable mValueForwarder = () -> run(mValueListeners);
   private final Runnable mModulatedValueForwarder = () -> run(mModulatedValueListeners);

   public ParameterProxy(final ControlSurfaceObject parentObject, final String id)
   {
      super(parentObject, id);
   }

   @Override
   public Class<DeviceParameter> getTargetType()
   {
      return DeviceParameter.class;
   }

   /**
    * Casts to DeviceParameter, the type getTargetType reports. Each connect must be paired with a
    * disconnect on the same target, or that target keeps calling the forwarders.
    */
   @Override
   protected void connectToTarget(final Object target)
   {
      ((DeviceParameter) target).addCurrentNormalizedValueChangedListener(mValueForwarder);
      ((DeviceParameter) target).addCurrentNormalizedModulatedValueChangedListener(mModulatedValueForwarder);
   }

   @Override
   protected void disconnectFromTarget(final Object target)
   {
      ((DeviceParameter) target).removeCurrentNormalizedValueChangedListener(mValueForwarder);
      ((DeviceParameter) target).removeCurrentNormalizedModulatedValueChangedListener(mModulatedValueForwarder);
   }

   private DeviceParameter getParameter()
   {
      return (DeviceParameter) getTarget();
   }

   /**
    * Iterates over a copy, so a listener that adds or removes listeners while it runs causes no
    * ConcurrentModificationException; such a change takes effect from the next notification.
    */
   private static void run(final List<Runnable> listeners)
   {
      for (final Runnable listener : new ArrayList<>(listeners))
      {
         listener.run();
      }
   }

   @Override
   public TruncatableString getHardwareBindingTargetName()
   {
      return hasTarget() ? getParameter().getHardwareBindingTargetName() : TruncatableString.of("");
   }

   @Override
   public double getCurrentNormalizedValue()
   {
      return hasTarget() ? getParameter().getCurrentNormalizedValue() : 0;
   }

   @Override
   public double getCurrentNormalizedModulatedValue()
   {
      return hasTarget() ? getParameter().getCurrentNormalizedModulatedValue() : 0;
   }

   /**
    * Adding the same listener twice makes it run twice per change, and one remove takes out only
    * one of the two entries.
    */
   @Override
   public void addCurrentNormalizedValueChangedListener(final Runnable listener)
   {
      mValueListeners.add(listener);
   }

   @Override
   public void removeCurrentNormalizedValueChangedListener(final Runnable listener)
   {
      mValueListeners.remove(listener);
   }

   @Override
   public void addCurrentNormalizedModulatedValueChangedListener(final Runnable listener)
   {
      mModulatedValueListeners.add(listener);
   }

   @Override
   public void removeCurrentNormalizedModulatedValueChangedListener(final Runnable listener)
   {
      mModulatedValueListeners.remove(listener);
   }

   @Override
   public TruncatableString createTruncatableStringForCurrentValue()
   {
      return hasTarget() ? getParameter().createTruncatableStringForCurrentValue() : TruncatableString.of("");
   }

   @Override
   public TruncatableString createTruncatableStringForCurrentModulatedValue()
   {
      return hasTarget() ? getParameter().createTruncatableStringForCurrentModulatedValue() : TruncatableString.of("");
   }
}
