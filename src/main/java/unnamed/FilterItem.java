/*
 * A filter entry that holds only the name it was created with.
 */
package unnamed;

public class FilterItem {
  private final String mName;

  public FilterItem(final String name) {
    mName = name;
  }

  public String getName() {
    return mName;
  }
}
