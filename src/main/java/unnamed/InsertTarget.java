/*
 * Subclasses supply validity, description, destination, anchor, document and anchor view.
 * isInsertable defaults to true and isClosed to false until a subclass overrides them.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.NodeView;

/**
 * What an insert session is started for: the destination it inserts into, the document and the
 * node it is anchored at.
 */
public abstract class InsertTarget {

   /**
    * The target a reference source refers to, or null.
    */
   public static InsertTarget forReference(ReferenceSource source) {
      // Resolving the target is left wholly to the source, and nothing here checks the result.
      return source.getInsertTarget();
   }

   public abstract boolean isValid();

   public boolean isInsertable() {
      return true;
   }

   public boolean isClosed() {
      return false;
   }

   /**
    * Null while the destination is not available.
    */
   public abstract InsertDestination getDestination();

   public abstract String describe();

   public abstract InsertAnchor getAnchor();

   public abstract Document getDocument();

   public abstract NodeView getAnchorView();
}
