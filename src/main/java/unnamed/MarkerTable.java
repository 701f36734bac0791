/*
 * Holds the latest rows in one array that setRows replaces as a whole, then notifies every
 * listener with a new MarkerEvent. Readers then use getRowCount and getValue on the fresh array; a
 * new table reports zero rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of markers the audio engine reports, a row a marker: column 0 is its time in seconds,
 * column 1 the index of the region it is in.
 */
public class MarkerTable
{
    private final UsageCounter usageCounter = new UsageCounter();
    private final List<ChangeListener> listeners = new ArrayList<>();
    private float[][] rows = new float[0][];

    public UsageCounter getUsageCounter()
    {
        return usageCounter;
    }

    public void addListener(ChangeListener listener)
    {
        listeners.add(listener);
    }

    public void removeListener(ChangeListener listener)
    {
        listeners.remove(listener);
    }

    public int getRowCount()
    {
        return rows.length;
    }

    public float getValue(int row, int column)
    {
        return rows[row][column];
    }

    /**
     * Takes the rows the engine reports and tells the listeners.
     */
    public void setRows(float[][] rows)
    {
        // The array is kept as passed, without copying.
        this.rows = rows;
        final MarkerEvent event = new MarkerEvent(this);
        // Iterating over a copy lets a listener add or remove listeners during notification
        // without disturbing the loop.
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }
}
