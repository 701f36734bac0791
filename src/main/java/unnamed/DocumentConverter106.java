/*
 * Its three constructors pass a timestamp plus no flags, two flags or three flags straight to
 * UnknownStepConverter, and it adds no other behaviour.
 */
package unnamed;

public class DocumentConverter106 extends UnknownStepConverter
{
   public DocumentConverter106(long timestamp)
   {
      super(timestamp);
   }

   public DocumentConverter106(long timestamp, boolean firstFlag, boolean secondFlag)
   {
      super(timestamp, firstFlag, secondFlag);
   }

   public DocumentConverter106(long timestamp, boolean firstFlag, boolean secondFlag, boolean thirdFlag)
   {
      super(timestamp, firstFlag, secondFlag, thirdFlag);
   }
}
