/*
 * Hosts one view at a time. show wraps the view's component in a dialog centered on the main
 * window, and hide closes the view and then disposes that dialog.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Shows an insert session's view in a dialog of the main window. Without a main window, as in
 * tests, the view runs without being shown.
 */
public class Host implements Controller, Owner {
   private JDialog dialog;

   /**
    * The host an owner shows its sessions in: the owner itself when it is one, else none.
    */
   public static Host forOwner(Owner owner) {
      // Any owner that is not itself a Host yields null, so callers must check the result.
      return owner instanceof Host ? (Host) owner : null;
   }

   @Override
   public void show(ViewHandle view, String title) {
      if (Application.getInstance().getMainWindow() == null) {
         return;
      }
      // The false argument makes the dialog modeless, so setVisible returns at once and the main
      // window stays usable.
      this.dialog = new JDialog(Application.getInstance().getMainWindow(), title, false);
      // Closing the window therefore only cancels the view; the dialog stays up until hide
      // disposes it.
      this.dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      this.dialog.addWindowListener(new WindowAdapter() {
         @Override
         public void windowClosing(WindowEvent e) {
            view.cancel();
         }
      });
      this.dialog.getContentPane().add(view.getComponent());
      this.dialog.pack();
      this.dialog.setLocationRelativeTo(Application.getInstance().getMainWindow());
      this.dialog.setVisible(true);
   }

   @Override
   public void hide(ViewHandle view) {
      // The view is closed even when no dialog was built, as in the headless case, so hide works
      // after either path through show.
      view.close();
      if (this.dialog != null) {
         this.dialog.dispose();
         this.dialog = null;
      }
   }
}
