/*
 * Subclasses override the single-item hooks and inherit the range handling. insertedItems runs
 * after the items are in the list and aboutToRemoveItems runs before they leave, so both can read
 * the items with list.get.
 */
package unnamed;

/**
 * Listens to an ObservableList. The range callbacks hand each item to the per-item ones; every
 * callback does nothing unless overridden.
 */
public abstract class ListListenerAdapter {
  public void addedAsListenerTo(ObservableList list) {
  }

  public void aboutToRemoveAsListenerFrom(ObservableList list) {
  }

  public void insertedItems(ObservableList list, int index, int count) {
    // Example: index 2 with count 3 calls insertedItem for 2, 3 and 4, and count 0 calls nothing.
    for (int i = index; i < index + count; i++) {
      insertedItem(list, list.get(i), i);
    }
  }

  public void aboutToRemoveItems(ObservableList list, int index, int count) {
    for (int i = index; i < index + count; i++) {
      aboutToRemoveItem(list, list.get(i), i);
    }
  }

  protected void insertedItem(ObservableList list, Object item, int index) {
  }

  protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
  }
}
