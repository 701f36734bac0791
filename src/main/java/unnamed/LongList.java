/*
 * Live values lie between first, the next to remove, and end, the next free slot. Removal only
 * advances first and clear resets both, so the array never shrinks or shifts.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A list of longs, taken from the front as a queue.
 */
public class LongList implements LongQueue
{
    private long[] values;
    private int first;
    private int end;

    public LongList()
    {
        // The delegated constructor sets end to the array length, so end is reset to 0 to start
        // empty.
        this(new long[8]);
        end = 0;
    }

    public LongList(long[] values)
    {
        this.values = values;
        end = values.length;
    }

    public void addLong(long value)
    {
        if (end == values.length) {
            // Doubling, with 8 as the floor for a zero-length array, keeps appends amortised
            // constant.
            values = Arrays.copyOf(values, Math.max(8, values.length * 2));
        }
        values[end++] = value;
    }

    @Override
    public boolean isEmpty()
    {
        return first == end;
    }

    @Override
    public long removeFirst()
    {
        return values[first++];
    }

    public void clear()
    {
        first = 0;
        end = 0;
    }

    public long[] toLongArray()
    {
        return Arrays.copyOfRange(values, first, end);
    }

    public Iterator<Long> valueIterator()
    {
        return Arrays.stream(toLongArray()).iterator();
    }
}
