/*
 * Two constants, OK and CANCEL, naming the outcomes a session can end with.
 */
package unnamed;

/**
 * How a session driver ends.
 */
public enum SessionEvent {
   OK,
   CANCEL
}
