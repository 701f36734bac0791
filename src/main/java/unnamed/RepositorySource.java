/*
 * Provides one shared instance, reached through getInstance, of a builtin source whose title is
 * Repository.
 */
package unnamed;

public final class RepositorySource extends BuiltinSource {
  private static final RepositorySource INSTANCE = new RepositorySource();

  public static RepositorySource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Repository";
  }
}
