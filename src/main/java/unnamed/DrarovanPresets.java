/*
 * Eager singleton content source named drarovan_presets that supports only ContentType.PRESETS;
 * resolve returns null for every scope, so it never supplies a location.
 */
package unnamed;

import java.util.Set;

public class DrarovanPresets extends ContentSource {
  private static final DrarovanPresets INSTANCE = new DrarovanPresets();

  public static DrarovanPresets getInstance() {
    return INSTANCE;
  }

  private DrarovanPresets() {
    super();
  }

  @Override
  public String getName() {
    return "drarovan_presets";
  }

  @Override
  protected SourceLocation resolve(final SourceScope scope) {
    return null;
  }

  @Override
  public Set getSupportedTypes() {
    return Set.of(
        ContentType.PRESETS
    );
  }
}
