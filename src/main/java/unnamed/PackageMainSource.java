/*
 * A builtin source kept as a single shared instance from getInstance, with a fixed title.
 */
package unnamed;

public final class PackageMainSource extends BuiltinSource {
  private static final PackageMainSource INSTANCE = new PackageMainSource();

  public static PackageMainSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Main Package";
  }
}
