/*
 * Keeps one shared instance, reached through getInstance, whose title is a fixed string.
 */
package unnamed;

public final class LibraryArchiveSource extends BuiltinSource {
  private static final LibraryArchiveSource INSTANCE = new LibraryArchiveSource();

  public static LibraryArchiveSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Library Archive";
  }
}
