package unnamed;

/**
 * A deferred insert target that accepts inserts only while its browsable reports itself active.
 */
public class ActiveBrowsableTarget extends DeferredInsertTarget {
   public ActiveBrowsableTarget(Browsable browsable) {
      super(browsable);
   }

   @Override
   public boolean isInsertable() {
      return getBrowsable().isActive();
   }
}
