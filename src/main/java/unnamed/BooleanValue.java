/*
 * Single-method interface for reading a primitive boolean.
 */
package unnamed;

public interface BooleanValue
{
   boolean getBoolValue();
}
