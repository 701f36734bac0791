/*
 * Hands an insert session the Swing component of its view and its two endings, cancel and close.
 */
package unnamed;

import javax.swing.JComponent;

/**
 * The view of an insert session: its component, a cancel as the user gives it by closing the
 * window, and a close once the session has ended.
 */
public interface ViewHandle {
   JComponent getComponent();

   void cancel();

   void close();
}
