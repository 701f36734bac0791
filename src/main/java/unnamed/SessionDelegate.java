/*
 * Serves the session driver from the destination of the session given at construction, which must
 * be non-null. Views are created by that destination, and the source and target handles come from
 * its context.
 */
package unnamed;

import java.util.Objects;

class SessionDelegate extends DelegateBase
{
   final ContextInsertSession session;

   @Override
   public ViewHandle createView(Controller controller) {
      return this.session.destination.createView(controller);
   }

   @Override
   public TargetHandle createSource() {
      return this.session.destination.getCtx().getSource();
   }

   @Override
   public TargetHandle createTarget() {
      return this.session.destination.getCtx().getTarget();
   }

   SessionDelegate(ContextInsertSession session) {
      super();
      Objects.requireNonNull(session);
      this.session = session;
   }
}
