/*
 * Edits a current list toward a target list only through insert and remove, which must change
 * current itself. It first removes, from the back, the items the target lacks, then walks the
 * target, moving or inserting each item that is out of place.
 */
package com.drarovan.flt.prefs;

import java.util.List;

/**
 * Brings a list, which insert and remove change, to the target's items in the target's order,
 * leaving the items it has in place where it can.
 */
abstract class ListSync<T> {

    public void apply(List<T> current, List<T> target) {
        // Going backwards keeps the indices of items not yet checked valid after each removal.
        for (int index = current.size() - 1; index >= 0; index--) {
            if (!target.contains(current.get(index))) {
                remove(current.get(index), index);
            }
        }
        for (int index = 0; index < target.size(); index++) {
            final T item = target.get(index);
            if (index < current.size() && current.get(index).equals(item)) {
                continue;
            }
            // Example: current [A, C], target [C, A]. At index 0, C is found at 1, so it is
            // removed and inserted at 0, giving [C, A]; index 1 already matches.
            final int found = current.indexOf(item);
            if (found >= 0) {
                remove(current.get(found), found);
            }
            insert(item, index);
        }
    }

    protected abstract void insert(T item, int index);

    protected abstract void remove(T item, int index);
}
