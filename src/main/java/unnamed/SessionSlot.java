/*
 * A readable slot made writable through setValue.
 */
package unnamed;

/**
 * Holds the running session, or null.
 */
public interface SessionSlot extends ReadableSlot {
   void setValue(Object value);
}
