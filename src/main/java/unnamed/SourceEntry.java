/*
 * Abstract browser entry exposing kind, id, label and description to subclasses; getChildren is
 * package-private and by default returns an immutable empty list, which groups override.
 */
package unnamed;

import java.util.List;

/**
 * A place the browser offers, with its own entries below it.
 */
public abstract class SourceEntry {

  protected abstract SourceKind getType();

  protected abstract String getId();

  protected abstract String getLabel();

  protected abstract String getDescription();

  /**
   * The entries attached below this one; none unless it is a group.
   */
  List<SourceEntry> getChildren() {
    return List.of();
  }
}
