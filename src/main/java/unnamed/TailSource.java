/*
 * Singleton built-in source whose only own behaviour is the title it reports.
 */
package unnamed;

public final class TailSource extends BuiltinSource {
  private static final TailSource INSTANCE = new TailSource();

  public static TailSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Tail";
  }
}
