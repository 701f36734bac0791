/*
 * Holds a string, empty at first, and fires a value change from the old to the new text on each
 * set while notifying is true.
 */
package unnamed;

/**
 * The status text of a document in one window; its listeners are told the new text while it is
 * notifying.
 */
public class StatusRef extends ValueListenerSet implements StatusDisplay {
   private String text = "";
   private boolean notifying = true;

   public StatusDisplay getDisplay() {
      return this;
   }

   public String getText() {
      return this.text;
   }

   @Override
   public void setText(String text) {
      String old = this.text;
      this.text = text;
      if (this.notifying) {
         // Fires even when the text is unchanged, since old and new are not compared.
         fireValueChanged(this, text, old);
      }
   }

   @Override
   public boolean isNotifying() {
      return this.notifying;
   }

   @Override
   public void setNotifying(boolean notifying) {
      // Turning notification back on does not announce text set while it was off.
      this.notifying = notifying;
   }
}
