/*
 * Eagerly created singleton BuiltinSource, reached through getInstance, with a fixed title.
 */
package unnamed;

public final class CabinetSource extends BuiltinSource {
  private static final CabinetSource INSTANCE = new CabinetSource();

  public static CabinetSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Cabinet";
  }
}
