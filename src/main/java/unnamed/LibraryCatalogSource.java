/*
 * A single shared instance, obtained through getInstance, with a constant title string.
 */
package unnamed;

public final class LibraryCatalogSource extends BuiltinSource {
  private static final LibraryCatalogSource INSTANCE = new LibraryCatalogSource();

  public static LibraryCatalogSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Library Catalog";
  }
}
