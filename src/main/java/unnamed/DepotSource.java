/*
 * A single shared built-in source titled Depot, reached through getInstance.
 */
package unnamed;

public final class DepotSource extends BuiltinSource {
  private static final DepotSource INSTANCE = new DepotSource();

  public static DepotSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Depot";
  }
}
