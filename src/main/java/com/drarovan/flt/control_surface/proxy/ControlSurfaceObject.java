/*
 * Base for every object of a running controller. Each object carries an id and the root context,
 * which it copies from its parent when constructed, so a whole tree shares one context. exec posts
 * work to the document thread through the EventDispatcher, and queueCallback hands script
 * callbacks to the context for the control-surface thread. The thread checks and verify serve the
 * assertions in subclasses.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.AssertUtil;
import unnamed.ControlSurfaceContext;
import unnamed.EventDispatcher;
import unnamed.Log;

/**
 * An object of a running controller. The controller's ControlSurfaceContext is the root, the one
 * object without a parent.
 */
public abstract class ControlSurfaceObject
{
   /**
    * Shared by every object of one tree, since each constructor copies it from its parent.
    */
   private final ControlSurfaceContext mControlSurface;
   private final String mId;

   protected ControlSurfaceObject(final ControlSurfaceObject parentObject, final String id)
   {
      // With a null parent the object must itself be a ControlSurfaceContext, or this cast throws
      // a ClassCastException during construction.
      mControlSurface = parentObject != null ? parentObject.mControlSurface : (ControlSurfaceContext) this;
      mId = id;
   }

   public ControlSurfaceContext getControlSurface()
   {
      return mControlSurface;
   }

   public String getId()
   {
      return mId;
   }

   /**
    * Callers in this package wrap it in an assert statement, so the check only runs when
    * assertions are enabled.
    */
   protected boolean verify(final boolean condition)
   {
      return AssertUtil.check(condition);
   }

   /**
    * The document thread is the EventDispatcher's event dispatch thread; the control-surface
    * thread is whatever the context reports.
    */
   protected boolean isDocumentThread()
   {
      return EventDispatcher.getInstance().isEventDispatchThread();
   }

   public boolean isControlSurfaceThread()
   {
      return mControlSurface.isControlSurfaceThread();
   }

   /**
    * Runs work on the document thread.
    */
   public void exec(final Runnable work)
   {
      EventDispatcher.getInstance().asyncExec(work);
   }

   /**
    * Runs a script callback on the control-surface thread.
    */
   public void queueCallback(final Runnable callback)
   {
      mControlSurface.queueCallback(callback);
   }

   protected void deprecated(final int major, final int minor, final String advice)
   {
      Log.DEFAULT.log("Deprecated since API " + major + "." + minor + ": " + advice);
   }
}
