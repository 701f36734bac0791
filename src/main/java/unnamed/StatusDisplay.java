/*
 * Three operations: set the text, and read or switch whether changes are announced.
 */
package unnamed;

/**
 * Where a setting shows its status. While it is not notifying, new text is kept without telling
 * those who show it.
 */
public interface StatusDisplay {
   void setText(String text);

   boolean isNotifying();

   void setNotifying(boolean notifying);
}
