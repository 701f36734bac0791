/*
 * Implementations act on the browser passed in and return nothing.
 */
package unnamed;

/**
 * Where in its destination an insert goes; it may set up a new browser for that place.
 */
public interface InsertAnchor {
   void applyTo(Browser browser);
}
