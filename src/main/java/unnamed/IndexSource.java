/*
 * The shared built-in source titled Index; getInstance returns one eagerly created object.
 */
package unnamed;

public final class IndexSource extends BuiltinSource {
  private static final IndexSource INSTANCE = new IndexSource();

  public static IndexSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Index";
  }
}
