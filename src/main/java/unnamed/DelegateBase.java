/*
 * Three factory methods a subclass implements; only createView is given a controller.
 */
package unnamed;

/**
 * What a session driver asks of its session: the view it shows, and the two ends of the insert.
 */
public abstract class DelegateBase {
   public abstract ViewHandle createView(Controller controller);

   public abstract TargetHandle createSource();

   public abstract TargetHandle createTarget();
}
