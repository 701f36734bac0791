/*
 * A single shared instance, handed out by getInstance, with a fixed title.
 */
package unnamed;

public final class LibraryStackSource extends BuiltinSource {
  private static final LibraryStackSource INSTANCE = new LibraryStackSource();

  public static LibraryStackSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Library Stack";
  }
}
