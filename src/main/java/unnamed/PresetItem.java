/*
 * An immutable record whose four values are fixed at construction and only read through getters;
 * PresetSearchSession matches its device type by identity, not equals.
 */
package unnamed;

/**
 * A preset of one device type, with its category and creator.
 */
public class PresetItem {
  private final String mName;
  private final String mCategory;
  private final String mCreator;
  private final DeviceType mDeviceType;

  public PresetItem(final String name, final String category, final String creator, final DeviceType deviceType) {
    mName = name;
    mCategory = category;
    mCreator = creator;
    mDeviceType = deviceType;
  }

  public String getName() {
    return mName;
  }

  public String getCategory() {
    return mCategory;
  }

  public String getCreator() {
    return mCreator;
  }

  public DeviceType getDeviceType() {
    return mDeviceType;
  }
}
