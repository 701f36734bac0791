/*
 * The single built-in source titled Folder; getInstance always returns the same eagerly built
 * object.
 */
package unnamed;

public final class FolderSource extends BuiltinSource {
  private static final FolderSource INSTANCE = new FolderSource();

  public static FolderSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Folder";
  }
}
