/*
 * Reports closed from the first finish call onward, whether or not the session was accepted, and
 * never reopens.
 */
package unnamed;

/**
 * A source target that serves one session: it is closed once that session has ended.
 */
public class OnceSourceTarget extends SourceTarget {
   private boolean closed;

   public OnceSourceTarget(Source source) {
      super(source);
   }

   @Override
   public void finish(ContextInsertSession session, boolean accepted) {
      super.finish(session, accepted);
      // Set only after super.finish returns, so isClosed still reports false while the base finish
      // runs.
      this.closed = true;
   }

   @Override
   public boolean isClosed() {
      return this.closed;
   }
}
