/*
 * Base for built-in sources that name themselves, list the content types they support and find
 * where content lies within a scope.
 */
package unnamed;

import java.util.Set;

/**
 * A built-in source that offers content of the types it supports; its name is its title.
 */
public abstract class ContentSource extends BuiltinSource {

  public abstract String getName();

  /**
   * Where the content lies in the scope, or null when it has no place of its own.
   */
  protected abstract SourceLocation resolve(SourceScope scope);

  public abstract Set getSupportedTypes();

  @Override
  protected String getTitle() {
    return getName();
  }
}
