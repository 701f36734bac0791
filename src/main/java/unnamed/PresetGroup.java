/*
 * A source group kept as one shared instance, returned by getInstance, with a constant title.
 */
package unnamed;

public final class PresetGroup extends SourceGroup {
  private static final PresetGroup INSTANCE = new PresetGroup();

  public static PresetGroup getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Presets";
  }
}
