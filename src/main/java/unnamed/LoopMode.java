/*
 * Has just two constants, OFF then LOOP, in that declaration order.
 */
package unnamed;

public enum LoopMode
{
    OFF,
    LOOP
}
