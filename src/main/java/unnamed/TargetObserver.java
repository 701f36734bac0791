/*
 * Base for observers that keep the control-surface context and the script callback object;
 * subclasses say which class they observe and how to connect to and disconnect from an object.
 * queueCallback hands a Runnable to the context's queue for the context to run.
 */
package unnamed;

/**
 * Follows one object of a control-surface proxy's target, the target itself or its document, and
 * reports to a script callback on the control-surface thread.
 */
public abstract class TargetObserver {
  protected final ControlSurfaceContext mControlSurface;
  protected final Object mCallback;

  protected TargetObserver(final ControlSurfaceContext controlSurface, final Object callback) {
    mControlSurface = controlSurface;
    mCallback = callback;
  }

  public abstract Class getObjectClass();

  public abstract void connectTo(Object object);

  public abstract void disconnectFrom(Object object);

  protected void queueCallback(final Runnable callback) {
    mControlSurface.queueCallback(callback);
  }
}
