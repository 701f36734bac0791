/*
 * Passes its timestamp straight to UnknownStepConverter; with no no-argument constructor, a
 * timestamp is always required.
 */
package unnamed;

public class DocumentConverter123 extends UnknownStepConverter
{
   public DocumentConverter123(long timestamp)
   {
      super(timestamp);
   }
}
