/*
 * Binds a ContextInsertSession to a controller: start records the controller and the view the
 * delegate creates and shows it under the session destination's description; end hides that same
 * view.
 */
package unnamed;

/**
 * Runs an insert session in a controller: shows the session's view when it starts and hides it
 * when the session ends, accepted or not.
 */
public class SessionDriver {
   private final ContextInsertSession session;
   private Controller controller;
   private ViewHandle view;

   private SessionDriver(ContextInsertSession session) {
      this.session = session;
   }

   public static SessionDriver create(ContextInsertSession session) {
      return new SessionDriver(session);
   }

   public void start(Controller controller, DelegateBase delegate) {
      this.controller = controller;
      // The view is kept so that end hides the exact instance that was shown.
      this.view = delegate.createView(controller);
      controller.show(this.view, this.session.getDestination().describe());
   }

   /**
    * Requires start to have run first; before that controller and view are still null.
    */
   public void end(int event) {
      this.controller.hide(this.view);
   }
}
