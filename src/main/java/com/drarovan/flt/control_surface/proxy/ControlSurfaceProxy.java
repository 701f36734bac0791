/*
 * Holds one replaceable target and a list of TargetObservers. setTarget disconnects the old
 * target, stores and connects the new one, then fires getTargetValue. Subclasses do their own
 * wiring in connectToTarget and disconnectFromTarget, and call connectObservers and
 * disconnectObservers there to carry the observers over. Each observer is handed either the target
 * itself or the target's document.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.iface.Document;

import unnamed.TargetObserver;
import unnamed.ValueListenerSet;

/**
 * A control-surface object that stands for a document object, its target, which can change. The
 * target is set and the observers are connected on the document thread.
 */
public abstract class ControlSurfaceProxy extends ControlSurfaceObject
{
   /**
    * Touched only on the document thread: addObserver adds through exec, and the helpers run from
    * setTarget. Observers stay in the list across targets.
    */
   private final List<TargetObserver> mObservers = new ArrayList<>();
   private final ValueListenerSet mTargetValue = new ValueListenerSet();
   private Object mTarget;

   protected ControlSurfaceProxy(final ControlSurfaceObject parentObject, final String id)
   {
      super(parentObject, id);
   }

   public abstract Class<?> getTargetType();

   protected abstract void connectToTarget(Object target);

   protected abstract void disconnectFromTarget(Object target);

   /**
    * The document of a target, for the observers of a document; null when it has none.
    */
   protected Document getDocumentFromTarget(final Object target)
   {
      // With this default of null, observers asking for Document are never connected, because
      // connect and disconnectObservers skip a null object.
      return null;
   }

   public Object getTarget()
   {
      return mTarget;
   }

   public boolean hasTarget()
   {
      return mTarget != null;
   }

   /**
    * Its listeners are told each new target, with the old one.
    */
   public ValueListenerSet getTargetValue()
   {
      return mTargetValue;
   }

   public void setTarget(final Object target)
   {
      assert verify(isDocumentThread());
      assert verify(target == null || getTargetType().isInstance(target));
      final Object old = mTarget;
      // This is an identity comparison, so setting the current target again neither reconnects nor
      // fires the target value.
      if (target == old)
      {
         return;
      }
      // The old target is disconnected while mTarget still holds it, and the new one is connected
      // after mTarget is set, so getTarget inside either hook returns the target being handled.
      if (old != null)
      {
         disconnectFromTarget(old);
      }
      mTarget = target;
      if (target != null)
      {
         connectToTarget(target);
      }
      // Fired last, passing the new value before the old one, so listeners find the new target
      // already connected.
      mTargetValue.fireValueChanged(this, target, old);
   }

   protected void addObserver(final TargetObserver observer)
   {
      // An observer added while a target is set is connected to it at once. Later targets reach it
      // only through connectObservers.
      exec(() -> {
         mObservers.add(observer);
         if (mTarget != null)
         {
            connect(observer, mTarget);
         }
      });
   }

   protected void connectObservers(final Object target)
   {
      for (final TargetObserver observer : mObservers)
      {
         connect(observer, target);
      }
   }

   protected void disconnectObservers(final Object target)
   {
      for (final TargetObserver observer : mObservers)
      {
         final Object object = getObservedObject(observer, target);
         if (object != null)
         {
            observer.disconnectFrom(object);
         }
      }
   }

   private void connect(final TargetObserver observer, final Object target)
   {
      final Object object = getObservedObject(observer, target);
      if (object != null)
      {
         observer.connectTo(object);
      }
   }

   private Object getObservedObject(final TargetObserver observer, final Object target)
   {
      // This is an exact class comparison: an observer of Document gets the target's document,
      // which may be null, and every other observer gets the target itself.
      return observer.getObjectClass() == Document.class ? getDocumentFromTarget(target) : target;
   }
}
