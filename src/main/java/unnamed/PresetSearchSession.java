/*
 * setDevice records the device's type and calls search. search scans LIBRARY for presets whose
 * type is that same object, puts them in the preset list and passes the same list to both filters.
 * While a type is set, a listener on LIBRARY reruns search after each insertion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the presets of one device's type in the preset library, with the categories and creators
 * among them, and follows the library while a device is set.
 */
public class PresetSearchSession {
  /**
   * Every preset the program knows.
   */
  public static final PresetList LIBRARY = new PresetList();

  private final PresetList mPresets = new PresetList();
  private final CategoryFilter mCategoryFilter = new CategoryFilter();
  private final CreatorFilter mCreatorFilter = new CreatorFilter();
  private final ListListenerAdapter mLibraryListener = new ListListenerAdapter() {
    @Override
    public void insertedItems(final ObservableList list, final int index, final int count) {
      search();
    }
  };
  /**
   * Null when no device is set; setDevice also reads it to tell whether the library listener is
   * registered.
   */
  private DeviceType mDeviceType;

  public PresetList getPresets() {
    return mPresets;
  }

  public CategoryFilter getCategoryFilter() {
    return mCategoryFilter;
  }

  public CreatorFilter getCreatorFilter() {
    return mCreatorFilter;
  }

  /**
   * Searches for the presets of the device's type; null ends the search with no presets.
   */
  public void setDevice(final DeviceModel device) {
    final DeviceType type = device != null ? device.getDeviceType() : null;
    // Only null-to-set and set-to-null transitions change registration, so moving between two
    // types keeps one listener rather than adding a second.
    if (mDeviceType == null && type != null) {
      LIBRARY.addListener(mLibraryListener);
    } else if (mDeviceType != null && type == null) {
      LIBRARY.removeListener(mLibraryListener);
    }
    mDeviceType = type;
    // Runs even for null, which empties the presets and both filters.
    search();
  }

  private void search() {
    final List<PresetItem> found = new ArrayList<>();
    for (int i = 0; i < LIBRARY.size(); i++) {
      final PresetItem preset = (PresetItem) LIBRARY.get(i);
      if (mDeviceType != null && preset.getDeviceType() == mDeviceType) {
        found.add(preset);
      }
    }
    mPresets.setItems(found);
    mCategoryFilter.update(found);
    mCreatorFilter.update(found);
  }
}
