/*
 * A builtin source reached through getInstance, which returns the same object on every call, with
 * a fixed title.
 */
package unnamed;

public final class PresetCompanionSource extends BuiltinSource {
  private static final PresetCompanionSource INSTANCE = new PresetCompanionSource();

  public static PresetCompanionSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Preset Companion";
  }
}
