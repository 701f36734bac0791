/*
 * Declares one accessor, getValue, returning the carried value as an Object.
 */
package unnamed;

/**
 * An event that carries the new value.
 */
public interface ValueEvent
{
    Object getValue();
}
