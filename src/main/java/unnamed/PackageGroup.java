/*
 * One shared source group, got through getInstance, titled by a fixed string.
 */
package unnamed;

public final class PackageGroup extends SourceGroup {
  private static final PackageGroup INSTANCE = new PackageGroup();

  public static PackageGroup getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Packages";
  }
}
