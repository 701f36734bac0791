/*
 * update turns the presets into a sorted set of property values. Only when that set differs from
 * the last does it build one FilterItem per value and fire with the new and old lists. The any
 * item is kept apart and never appears in getItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Function;

/**
 * The choices of one property among the presets a search found: each value once, sorted, after
 * the "any" item. Listeners are told when the choices change.
 */
public class PresetFilter extends ValueListenerSet {
  private final FilterItem mAnyItem;
  private final Function<PresetItem, String> mProperty;
  /**
   * Both start empty, so an update with no presets finds no change and fires nothing.
   */
  private List<FilterItem> mItems = List.of();
  private TreeSet<String> mNames = new TreeSet<>();

  protected PresetFilter(final String anyName, final Function<PresetItem, String> property) {
    mAnyItem = new FilterItem(anyName);
    mProperty = property;
  }

  public FilterItem getAnyItem() {
    return mAnyItem;
  }

  public List getItems() {
    return mItems;
  }

  void update(final List<PresetItem> presets) {
    final TreeSet<String> names = new TreeSet<>();
    for (final PresetItem preset : presets) {
      // A null property value throws NullPointerException, since TreeSet sorts by natural order.
      names.add(mProperty.apply(preset));
    }
    if (names.equals(mNames)) {
      return;
    }
    final List<FilterItem> old = mItems;
    final List<FilterItem> items = new ArrayList<>();
    for (final String name : names) {
      items.add(new FilterItem(name));
    }
    mNames = names;
    mItems = items;
    fireValueChanged(this, items, old);
  }
}
