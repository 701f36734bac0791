/*
 * PresetFilter labelled Any Category and keyed on PresetItem::getCategory.
 */
package unnamed;

public class CategoryFilter extends PresetFilter {
  public CategoryFilter() {
    super("Any Category", PresetItem::getCategory);
  }
}
