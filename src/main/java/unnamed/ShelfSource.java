/*
 * Singleton built-in source whose only own behaviour is the title it reports.
 */
package unnamed;

public final class ShelfSource extends BuiltinSource {
  private static final ShelfSource INSTANCE = new ShelfSource();

  public static ShelfSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Shelf";
  }
}
