/*
 * Deferred insert target built from a Source, which it passes straight to the base class.
 */
package unnamed;

public class SourceTarget extends DeferredInsertTarget {
   public SourceTarget(Source source) {
      super(source);
   }
}
