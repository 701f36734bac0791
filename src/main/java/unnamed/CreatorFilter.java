/*
 * A preset filter labelled Any Creator that reads each preset's value through
 * PresetItem::getCreator.
 */
package unnamed;

public class CreatorFilter extends PresetFilter {
  public CreatorFilter() {
    super("Any Creator", PresetItem::getCreator);
  }
}
