/*
 * Checked exception Version.parse throws for text that is not a version.
 */
package unnamed;

public class VersionFormatException extends Exception
{
   public VersionFormatException(String message)
   {
      super(message);
   }
}
