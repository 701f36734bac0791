/*
 * One shared builtin source, titled "Album"; getInstance always returns the same object.
 */
package unnamed;

public final class AlbumSource extends BuiltinSource {
  private static final AlbumSource INSTANCE = new AlbumSource();

  public static AlbumSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Album";
  }
}
