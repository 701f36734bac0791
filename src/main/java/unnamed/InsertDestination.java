/*
 * Serves as its own destination, context and target handle. bindTarget stores the browser and
 * initSession the session, and createView builds the view from both, so those two calls must come
 * first. Browsers are put into the workspace under getKind and read back by getStoredBrowser under
 * the same key. accept inserts only a committed item whose opens() is null, then always finishes
 * the session.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.app.Application;

/**
 * A place an insert session inserts into. It makes the browser for its kind of content, which the
 * workspace keeps for the next session of the same kind, opens it at its location, and on accept
 * inserts the item the browser committed and ends the session.
 */
public abstract class InsertDestination extends InsertTarget implements TargetHandle {
   private Browser browser;
   private ContextInsertSession session;
   private BrowserView view;

   /**
    * The kind of place, under which the workspace keeps the browser.
    */
   protected abstract String getKind();

   public abstract Browser createBrowser();

   public abstract FileLocation getLocation();

   /**
    * Inserts what the item stands for into the document.
    */
   protected abstract void insert(BrowserItem item);

   @Override
   public InsertDestination getDestination() {
      return this;
   }

   @Override
   public InsertAnchor getAnchor() {
      return null;
   }

   public Browser getStoredBrowser(Workspace workspace) {
      return workspace.getBrowser(getKind());
   }

   public void prepareBrowser(Browser browser) {
      Application.getInstance().getWorkspace().putBrowser(getKind(), browser);
   }

   public void bindTarget(ValueTarget target) {
      // A target that is not a Browser fails here with ClassCastException.
      this.browser = (Browser) target;
   }

   public void initSession(ContextInsertSession session) {
      this.session = session;
   }

   /**
    * The browser of the session, whose state a cancel may put back.
    */
   public ValueTarget getUndoable() {
      return this.browser;
   }

   public void accept(ContextInsertSession session) {
      BrowserItem item = this.browser.getCommittedItem();
      // A null committed item, or one whose opens() is set, inserts nothing, yet the session still
      // finishes on the next line.
      if (item != null && item.opens() == null) {
         insert(item);
      }
      session.finish();
   }

   public void updateStatus(String text) {
      // The view exists only after createView, so status text sent earlier is dropped.
      if (this.view != null) {
         this.view.setStatus(text);
      }
   }

   public ViewHandle createView(Controller controller) {
      // Each call builds a new view and replaces the field, so updateStatus reaches only the
      // latest one.
      this.view = new BrowserView(this.session, this.browser);
      return this.view;
   }

   public InsertDestination getCtx() {
      return this;
   }

   public TargetHandle getSource() {
      return this.browser;
   }

   public TargetHandle getTarget() {
      return this;
   }
}
