/*
 * An insert target that accepts inserts only while its browsable reports it is enabled, checked
 * again on each call.
 */
package unnamed;

public class EnabledBrowsableTarget extends DeferredInsertTarget {
   public EnabledBrowsableTarget(Browsable browsable) {
      super(browsable);
   }

   @Override
   public boolean isInsertable() {
      return getBrowsable().isEnabled();
   }
}
