/*
 * Single shared builtin source from getInstance; getTitle always returns the same label.
 */
package unnamed;

public final class PoolSource extends BuiltinSource {
  private static final PoolSource INSTANCE = new PoolSource();

  public static PoolSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Pool";
  }
}
