/*
 * Reports locked, active and enabled state, plus the InsertDestination an insert would use.
 */
package unnamed;

/**
 * Something a browser can insert into: a locked one takes no inserts.
 */
public interface Browsable {
   boolean isLocked();

   boolean isActive();

   boolean isEnabled();

   InsertDestination getDestination();
}
