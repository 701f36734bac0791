/*
 * Eagerly created singleton BuiltinSource, reached through getInstance, that supplies a fixed
 * title.
 */
package unnamed;

public final class BundleTailSource extends BuiltinSource {
  private static final BundleTailSource INSTANCE = new BundleTailSource();

  public static BundleTailSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Bundle Tail";
  }
}
