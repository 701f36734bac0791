/*
 * Passes its timestamp straight to UnknownStepConverter; with no no-argument constructor, a
 * timestamp is always required.
 */
package unnamed;

public class DocumentConverter101 extends UnknownStepConverter
{
   public DocumentConverter101(long timestamp)
   {
      super(timestamp);
   }
}
