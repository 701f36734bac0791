/*
 * One shared builtin source, titled "Archive"; getInstance always returns the same object.
 */
package unnamed;

public final class ArchiveSource extends BuiltinSource {
  private static final ArchiveSource INSTANCE = new ArchiveSource();

  public static ArchiveSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Archive";
  }
}
