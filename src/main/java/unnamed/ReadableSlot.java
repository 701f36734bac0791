/*
 * getValue returns the held value typed only as Object.
 */
package unnamed;

/**
 * Holds one value, which can be read.
 */
public interface ReadableSlot {
   Object getValue();
}
