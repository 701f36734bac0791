/*
 * Provides one shared instance, reached through getInstance, of a builtin source titled Registry.
 */
package unnamed;

public final class RegistrySource extends BuiltinSource {
  private static final RegistrySource INSTANCE = new RegistrySource();

  public static RegistrySource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Registry";
  }
}
