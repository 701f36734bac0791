/*
 * Built-in source titled "Vault"; getInstance always returns the one static instance.
 */
package unnamed;

public final class VaultSource extends BuiltinSource {
  private static final VaultSource INSTANCE = new VaultSource();

  public static VaultSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Vault";
  }
}
