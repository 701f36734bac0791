/*
 * Holds no destination of its own: validity, destination, anchor, document and anchor view are
 * read from the browsable on every call. A browser is held only between attach and finish.
 * Equality is by exact class and browsable identity, so two targets of one class over the same
 * browsable count as one.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.NodeView;

import java.util.Objects;

/**
 * A target whose destination is found through a browsable when the session starts. A new browser
 * is attached to it for the session, and it hears how the session ended.
 */
public abstract class DeferredInsertTarget extends InsertTarget {
   private final Browsable browsable;
   /**
    * Null until attach, and null again after finish whether the session was accepted or not.
    */
   private Browser browser;

   protected DeferredInsertTarget(Browsable browsable) {
      this.browsable = browsable;
   }

   protected Browsable getBrowsable() {
      return this.browsable;
   }

   /**
    * The browser opened for this target, or null when the session reused a stored one or ended.
    */
   public Browser getBrowser() {
      return this.browser;
   }

   public void attach(Browser browser) {
      this.browser = browser;
   }

   public void finish(ContextInsertSession session, boolean accepted) {
      this.browser = null;
   }

   @Override
   public boolean isValid() {
      // Validity follows the browsable's lock state at the moment of asking, so it can change
      // between calls.
      return !this.browsable.isLocked();
   }

   @Override
   public InsertDestination getDestination() {
      return this.browsable.getDestination();
   }

   @Override
   public String describe() {
      return getClass().getSimpleName() + " of " + this.browsable;
   }

   @Override
   public InsertAnchor getAnchor() {
      return getDestination().getAnchor();
   }

   @Override
   public Document getDocument() {
      return getDestination().getDocument();
   }

   @Override
   public NodeView getAnchorView() {
      return getDestination().getAnchorView();
   }

   @Override
   public boolean equals(Object other) {
      // Compares the browsable with ==, in step with hashCode, which hashes the class and
      // browsable; a subclass instance equals only instances of that same subclass.
      return other != null && other.getClass() == getClass() && ((DeferredInsertTarget) other).browsable == this.browsable;
   }

   @Override
   public int hashCode() {
      return Objects.hash(getClass(), this.browsable);
   }
}
