/*
 * Base for built-in source entries: the kind is always BUILTIN, id and label both return the
 * subclass's getTitle, and the description defaults to it.
 */
package unnamed;

public abstract class BuiltinSource extends SourceEntry {

  @Override
  protected final SourceKind getType() {
    return SourceKind.BUILTIN;
  }

  @Override
  protected final String getId() {
    return getTitle();
  }

  @Override
  protected final String getLabel() {
    return getTitle();
  }

  @Override
  protected String getDescription() {
    return getTitle();
  }

  protected abstract String getTitle();
}
