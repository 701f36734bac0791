/*
 * The single shared group instance, reached through getInstance, with a fixed title.
 */
package unnamed;

public final class LibraryGroup extends SourceGroup {
  private static final LibraryGroup INSTANCE = new LibraryGroup();

  public static LibraryGroup getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Library";
  }
}
