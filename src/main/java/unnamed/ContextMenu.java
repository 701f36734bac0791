/*
 * Collects a context menu's entries in insertion order and hands out a read-only view of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entries of a context menu, in order; a null entry is a separator.
 */
public class ContextMenu
{
    private final List<MenuItem> entries = new ArrayList<>();

    public MenuItem addItem(String label, Runnable action)
    {
        final MenuItem item = new MenuItem(label, action);
        addEntry(item);
        return item;
    }

    public void addEntry(MenuItem item)
    {
        entries.add(item);
    }

    public void addSeparator()
    {
        // Null marks a separator, so readers of getEntries must check each entry for null.
        entries.add(null);
    }

    public List<MenuItem> getEntries()
    {
        // The view shows later additions but cannot be changed through it.
        return Collections.unmodifiableList(entries);
    }
}
