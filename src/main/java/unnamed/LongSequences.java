/*
 * Offers a defensive copy, so changes to the result leave the input untouched.
 */
package unnamed;

public final class LongSequences
{
    private LongSequences()
    {
    }

    /**
     * A copy of the values, in order.
     */
    public static long[] of(long[] values)
    {
        return values.clone();
    }
}
