/*
 * Eagerly created singleton SourceGroup, reached through getInstance, with a fixed title.
 */
package unnamed;

public final class BundleGroup extends SourceGroup {
  private static final BundleGroup INSTANCE = new BundleGroup();

  public static BundleGroup getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Bundles";
  }
}
