/*
 * One shared builtin source, titled "Bank"; getInstance always returns it.
 */
package unnamed;

public final class BankSource extends BuiltinSource {
  private static final BankSource INSTANCE = new BankSource();

  public static BankSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Bank";
  }
}
