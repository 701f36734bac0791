/*
 * Eagerly created singleton BuiltinSource, reached through getInstance, that supplies a fixed
 * title.
 */
package unnamed;

public final class BundleHeadSource extends BuiltinSource {
  private static final BundleHeadSource INSTANCE = new BundleHeadSource();

  public static BundleHeadSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Bundle Head";
  }
}
