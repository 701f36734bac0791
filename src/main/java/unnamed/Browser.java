/*
 * Keeps a browser's place in plain fields: location, the items the content function returns for
 * it, the selected and committed items, a collapsed flag and an insert anchor. navigateTo, select
 * and setCollapsed update state and then notify every listener. setAnchor and commit change state
 * without notifying anyone. Snapshots copy the place through restoreFrom and share the same item
 * list.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Lists the items at a location, which its content gives, and holds the one selected. Accepting
 * commits the selection as the item to insert.
 */
public class Browser implements ValueTarget, TargetHandle {
   private final Function<FileLocation, List<BrowserItem>> content;
   private final List<BrowserListener> listeners = new ArrayList<>();
   private FileLocation location;
   /**
    * Starts as an empty immutable list, so getItems has a list to return before the first
    * navigateTo.
    */
   private List<BrowserItem> items = List.of();
   private BrowserItem selected;
   private BrowserItem committed;
   private boolean collapsed;
   private InsertAnchor anchor;

   public Browser(Function<FileLocation, List<BrowserItem>> content) {
      this.content = content;
   }

   public FileLocation getLocation() {
      return this.location;
   }

   public List<BrowserItem> getItems() {
      return this.items;
   }

   public BrowserItem getSelectedItem() {
      return this.selected;
   }

   public BrowserItem getCommittedItem() {
      return this.committed;
   }

   /**
    * Lists the items at the location and selects the given one, or none.
    */
   public void navigateTo(FileLocation location, BrowserItem select) {
      this.location = location;
      this.items = this.content.apply(location);
      this.selected = select;
      changed();
   }

   public void select(BrowserItem item) {
      this.selected = item;
      changed();
   }

   public boolean isCollapsed() {
      return this.collapsed;
   }

   public void setCollapsed(boolean collapsed) {
      this.collapsed = collapsed;
      changed();
   }

   public void setAnchor(InsertAnchor anchor) {
      this.anchor = anchor;
   }

   /**
    * A copy of the browser's place, without its listeners; the selection only when asked for.
    */
   public Browser createSnapshot(boolean withSelection) {
      Browser snapshot = new Browser(this.content);
      // notify is false because the new snapshot has no listeners yet. committed is not copied, so
      // it starts as null.
      snapshot.restoreFrom(this, false);
      if (!withSelection) {
         snapshot.selected = null;
      }
      return snapshot;
   }

   public void restoreFrom(Browser snapshot, boolean notify) {
      this.location = snapshot.location;
      // The item list is shared with the source browser, not copied.
      this.items = snapshot.items;
      this.selected = snapshot.selected;
      this.collapsed = snapshot.collapsed;
      this.anchor = snapshot.anchor;
      if (notify) {
         changed();
      }
   }

   @Override
   public void commit() {
      // Records the current selection, which may be null, and notifies no listeners.
      this.committed = this.selected;
   }

   /**
    * The selected item and where it lies; empty while nothing is selected.
    */
   @Override
   public String getStatusText() {
      // For example, an item named Kick in a location whose toString is /drums gives "Kick in
      // /drums".
      return this.selected == null ? "" : this.selected.name() + " in " + this.location;
   }

   public void addListener(BrowserListener listener) {
      this.listeners.add(listener);
   }

   @Override
   public void removeListener(BrowserListener listener) {
      this.listeners.remove(listener);
   }

   private void changed() {
      // Iterates over a copy, so a listener can add or remove listeners during notification
      // without a ConcurrentModificationException.
      for (BrowserListener listener : new ArrayList<>(this.listeners)) {
         listener.browserChanged(this);
      }
   }
}
