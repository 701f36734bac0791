/*
 * One shared built-in source, reached through getInstance and titled Collection.
 */
package unnamed;

public final class CollectionSource extends BuiltinSource {
  private static final CollectionSource INSTANCE = new CollectionSource();

  public static CollectionSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Collection";
  }
}
