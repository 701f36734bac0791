/*
 * Holds one shared instance, served by getInstance, with a constant title.
 */
package unnamed;

public final class LibraryShelfSource extends BuiltinSource {
  private static final LibraryShelfSource INSTANCE = new LibraryShelfSource();

  public static LibraryShelfSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Library Shelf";
  }
}
