/*
 * Stores one value and its observers and pushes each change by queueing one callback per observer
 * through the owner.
 */
package com.drarovan.flt.control_surface.values;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A value of a control-surface object that scripts observe. It is set on the document thread;
 * each observer gets the current value when it is added and then every change, on the
 * control-surface thread.
 */
public class ValueObject<T>
{
   private final ControlSurfaceObject mOwner;
   private final List<Consumer<T>> mObservers = new ArrayList<>();
   private T mValue;

   public ValueObject(final ControlSurfaceObject owner, final T value)
   {
      mOwner = owner;
      mValue = value;
   }

   public T getValue()
   {
      return mValue;
   }

   public void setValue(final T value)
   {
      // Objects.equals also treats two nulls as equal, so setting the same value again, null
      // included, queues nothing.
      if (Objects.equals(value, mValue))
      {
         return;
      }
      mValue = value;
      for (final Consumer<T> observer : mObservers)
      {
         // The lambda captures this change's value instead of reading the field later, so each
         // queued callback delivers the value it was queued for, in order.
         mOwner.queueCallback(() -> observer.accept(value));
      }
   }

   /**
    * The form the has-layers listener sets the value in.
    */
   public void set(final T value)
   {
      setValue(value);
   }

   public void addValueObserver(final Consumer<T> observer)
   {
      // The observer is registered and the current value is read in one task on the owner, so the
      // new observer first receives the value current at that moment.
      mOwner.exec(() -> {
         mObservers.add(observer);
         final T value = mValue;
         mOwner.queueCallback(() -> observer.accept(value));
      });
   }
}
