/*
 * Stores items in an ArrayList and reports changes to listeners as index ranges. add reports one
 * insertion at the new last index. setItems reports the whole old range removed, then the whole
 * new range inserted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list whose listeners are told of inserted items after the insertion and of removed items
 * before the removal.
 */
public class ObservableList {
  private final List<Object> mItems = new ArrayList<>();
  private final List<ListListenerAdapter> mListeners = new ArrayList<>();

  public int size() {
    return mItems.size();
  }

  public Object get(final int index) {
    return mItems.get(index);
  }

  public boolean contains(final Object item) {
    return mItems.contains(item);
  }

  public void addListener(final ListListenerAdapter listener) {
    mListeners.add(listener);
    // The callback comes right after registration, so the listener can read the items already
    // present.
    listener.addedAsListenerTo(this);
  }

  public void removeListener(final ListListenerAdapter listener) {
    // Only a registered listener gets this callback, and it runs while the listener is still
    // registered.
    if (mListeners.contains(listener)) {
      listener.aboutToRemoveAsListenerFrom(this);
      mListeners.remove(listener);
    }
  }

  public void add(final Object item) {
    mItems.add(item);
    // Iterating a copy lets listeners add or remove listeners from inside a callback.
    for (final ListListenerAdapter listener : new ArrayList<>(mListeners)) {
      listener.insertedItems(this, mItems.size() - 1, 1);
    }
  }

  /**
   * Replaces every item: the listeners are told of the removal of the old ones, then of the
   * insertion of the new ones.
   */
  public void setItems(final Collection<?> items) {
    // Example: replacing 2 items with 3 fires aboutToRemoveItems(0, 2), clears the list, then
    // fires insertedItems(0, 3). An empty side fires nothing.
    if (!mItems.isEmpty()) {
      for (final ListListenerAdapter listener : new ArrayList<>(mListeners)) {
        listener.aboutToRemoveItems(this, 0, mItems.size());
      }
      mItems.clear();
    }
    if (!items.isEmpty()) {
      mItems.addAll(items);
      for (final ListListenerAdapter listener : new ArrayList<>(mListeners)) {
        listener.insertedItems(this, 0, items.size());
      }
    }
  }
}
