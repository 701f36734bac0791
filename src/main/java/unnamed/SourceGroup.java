/*
 * Keeps children in an insertion-ordered list: addChild appends duplicates too, and getChildren
 * returns the live list rather than a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A built-in source that holds other sources, in the order they were attached.
 */
public abstract class SourceGroup extends BuiltinSource {
  private final List<SourceEntry> children = new ArrayList<>();

  void addChild(final SourceEntry child) {
    children.add(child);
  }

  @Override
  List<SourceEntry> getChildren() {
    return children;
  }
}
