/*
 * One shared builtin source, titled "Anthology"; getInstance always returns that same object.
 */
package unnamed;

public final class AnthologySource extends BuiltinSource {
  private static final AnthologySource INSTANCE = new AnthologySource();

  public static AnthologySource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Anthology";
  }
}
