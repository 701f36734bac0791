/*
 * One shared builtin source, got through getInstance, whose getTitle returns a fixed label.
 */
package unnamed;

public final class PackageExtraSource extends BuiltinSource {
  private static final PackageExtraSource INSTANCE = new PackageExtraSource();

  public static PackageExtraSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Extra Package";
  }
}
