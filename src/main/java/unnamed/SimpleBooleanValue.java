/*
 * Immutable BooleanValue that always returns the value given to its constructor.
 */
package unnamed;

public class SimpleBooleanValue implements BooleanValue
{
   private final boolean mValue;

   public SimpleBooleanValue(boolean value)
   {
      mValue = value;
   }

   @Override
   public boolean getBoolValue()
   {
      return mValue;
   }
}
