/*
 * An abstract boolean ObservableValue whose starting value comes from the constructor; subclasses
 * supply dispose.
 */
package unnamed;

/**
 * A boolean that listeners follow until it is disposed.
 */
public abstract class BooleanAttribute extends ObservableValue<Boolean>
{
   protected BooleanAttribute(final boolean value)
   {
      super(value);
   }

   public abstract void dispose();
}
