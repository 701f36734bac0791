/*
 * Declares three calls: status text, commit, and removal of a BrowserListener.
 */
package unnamed;

/**
 * What a boolean setting acts on: it has a status text, listeners, and a state the setting
 * commits when it is accepted.
 */
public interface ValueTarget {
   String getStatusText();

   void commit();

   void removeListener(BrowserListener listener);
}
