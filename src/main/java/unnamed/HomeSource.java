/*
 * The shared built-in source titled Home; getInstance always returns one eagerly created object.
 */
package unnamed;

public final class HomeSource extends BuiltinSource {
  private static final HomeSource INSTANCE = new HomeSource();

  public static HomeSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Home";
  }
}
