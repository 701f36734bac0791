/*
 * A deferred insert target that accepts inserts only while its browsable is inactive, checked anew
 * on every call.
 */
package unnamed;

public class InactiveBrowsableTarget extends DeferredInsertTarget {
   public InactiveBrowsableTarget(Browsable browsable) {
      super(browsable);
   }

   @Override
   public boolean isInsertable() {
      return !getBrowsable().isActive();
   }
}
