/*
 * Callback interface whose only argument is the Browser that changed.
 */
package unnamed;

/**
 * Told when a browser's location, items or selection change.
 */
public interface BrowserListener {
   void browserChanged(Browser browser);
}
