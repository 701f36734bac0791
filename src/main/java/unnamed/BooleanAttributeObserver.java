/*
 * Bridges a BooleanAttribute to a script callback. connectTo fetches the attribute for the object,
 * listens to it and sends its current value. disconnectFrom removes the listener, disposes the
 * attribute and sends false. Every value goes through queueCallback rather than calling the
 * callback directly.
 */
package unnamed;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/**
 * Reports a boolean attribute of the observed object; false once disconnected.
 */
public abstract class BooleanAttributeObserver extends TargetObserver
{
   /**
    * Held in a field so that this same listener instance can be removed later.
    */
   private final ChangeListener mAttributeListener = event -> send((Boolean) ((ChangeEvent) event).getValue());
   private BooleanAttribute mAttribute;

   protected BooleanAttributeObserver(final ControlSurfaceContext controlSurface,
                                      final BooleanValueChangedCallback callback)
   {
      super(controlSurface, callback);
   }

   protected abstract BooleanAttribute getAttribute(Object object);

   @Override
   public void connectTo(final Object object)
   {
      mAttribute = getAttribute(object);
      mAttribute.addListener(mAttributeListener);
      send(mAttribute.get());
   }

   @Override
   public void disconnectFrom(final Object object)
   {
      // Needs an earlier connectTo, because mAttribute is set only there.
      mAttribute.removeListener(mAttributeListener);
      mAttribute.dispose();
      mAttribute = null;
      send(false);
   }

   private void send(final boolean value)
   {
      queueCallback(() -> ((BooleanValueChangedCallback) mCallback).valueChanged(value));
   }
}
