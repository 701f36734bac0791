/*
 * Eagerly created singleton BuiltinSource, reached through getInstance, that supplies a fixed
 * title.
 */
package unnamed;

public final class BundleBodySource extends BuiltinSource {
  private static final BundleBodySource INSTANCE = new BundleBodySource();

  public static BundleBodySource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Bundle Body";
  }
}
