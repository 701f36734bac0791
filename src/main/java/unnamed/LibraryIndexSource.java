/*
 * One shared instance, returned by getInstance, whose title never changes.
 */
package unnamed;

public final class LibraryIndexSource extends BuiltinSource {
  private static final LibraryIndexSource INSTANCE = new LibraryIndexSource();

  public static LibraryIndexSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Library Index";
  }
}
