/*
 * Display colors, each pairing a stored int value with a string key. fromValue maps an int back to
 * its constant and returns null for any int it does not list. Values do not follow declaration
 * order (LIME is 9 but declared fourth), so ordinal() and getValue() are not interchangeable.
 * Every constant reports type id 1813 and category float_core.display_color, and carries a
 * paletteEntry that starts null and is meant to be set once.
 */
package unnamed;

public enum TrackColor implements com.drarovan.ramona.core.KeyedEnum {
  RED(0, "red"),
  ORANGE(1, "orange"),
  YELLOW(2, "yellow"),
  LIME(9, "lime"),
  GREEN(3, "green"),
  MINT(10, "mint"),
  TURQUOISE(11, "turquoise"),
  BLUE(4, "blue"),
  PURPLE(5, "purple"),
  WHITE(6, "white"),
  BLACK(7, "black"),
  LIGHT_GREY(8, "light_grey"),
  GREY(13, "grey"),
  DARK_GREY(12, "dark_grey"),
  FREQUENCY_RAINBOW(997, "frequency_rainbow"),
  INHERIT(998, "inherit"),
  DEFAULT(999, "default"),
  IMAGE(1000, "image");

  public static TrackColor fromValue(final int value) {
    final TrackColor result;
    // Each case mirrors a constructor value, so a new constant needs a case here; for example,
    // fromValue(13) gives GREY and fromValue(14) gives null.
    switch (value) {
      case 0: {
        result = RED;
        break;
      }
      case 1: {
        result = ORANGE;
        break;
      }
      case 2: {
        result = YELLOW;
        break;
      }
      case 3: {
        result = GREEN;
        break;
      }
      case 4: {
        result = BLUE;
        break;
      }
      case 5: {
        result = PURPLE;
        break;
      }
      case 6: {
        result = WHITE;
        break;
      }
      case 7: {
        result = BLACK;
        break;
      }
      case 8: {
        result = LIGHT_GREY;
        break;
      }
      case 9: {
        result = LIME;
        break;
      }
      case 10: {
        result = MINT;
        break;
      }
      case 11: {
        result = TURQUOISE;
        break;
      }
      case 12: {
        result = DARK_GREY;
        break;
      }
      case 13: {
        result = GREY;
        break;
      }
      case 997: {
        result = FREQUENCY_RAINBOW;
        break;
      }
      case 998: {
        result = INHERIT;
        break;
      }
      case 999: {
        result = DEFAULT;
        break;
      }
      case 1000: {
        result = IMAGE;
        break;
      }
      default:
        result = null;
    }
    return result;
  }

  private TrackColor(final int value, final String key) {
    assert key != null;
    assert !key.isEmpty();
    this.value = value;
    this.key = key;
  }

  @Override
  public int getValue() {
    return value;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public int getTypeId() {
    return 1813;
  }

  @Override
  public String getCategory() {
    return "float_core.display_color";
  }

  @Override
  public BusLayout getPaletteEntry() {
    return paletteEntry;
  }

  public void setPaletteEntry(final BusLayout paletteEntry) {
    // Both checks run only with assertions on; otherwise a null entry is accepted and a second
    // call overwrites the stored one.
    assert paletteEntry != null;
    assert this.paletteEntry == null;
    this.paletteEntry = paletteEntry;
  }

  /**
   * Mutable state on a shared enum constant, so a value set here is seen everywhere that constant
   * is used.
   */
  private BusLayout paletteEntry;
  private final int value;
  private final String key;
}
