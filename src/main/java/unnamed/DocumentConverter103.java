/*
 * Passes its timestamp straight to UnknownStepConverter; with no no-argument constructor, a
 * timestamp is always required.
 */
package unnamed;

public class DocumentConverter103 extends UnknownStepConverter
{
   public DocumentConverter103(long timestamp)
   {
      super(timestamp);
   }
}
