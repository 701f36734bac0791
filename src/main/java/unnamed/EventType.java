/*
 * Names ElementType's setup for events. populate calls register, registerAll feeds a list to
 * populate(List), and the value type and name come from getItemType and getTypeName.
 */
package unnamed;

import java.util.List;

/**
 * Descriptor base of event types, set up by register, which registers the type's entries
 * (starting from DEFAULT_ENTRIES), and reset; its events are of getItemType.
 */
public abstract class EventType extends ElementType {
  /**
   * The same empty list object as DEFAULT_FIELDS.
   */
  public static final List DEFAULT_ENTRIES = DEFAULT_FIELDS;

  protected EventType(String name, int id) {
    super(name, id);
  }

  @Override
  public void populate() {
    register();
  }

  public abstract void register();

  protected void registerAll(List entries) {
    populate(entries);
  }

  public abstract Class getItemType();

  @Override
  public Class getValueType() {
    return getItemType();
  }

  public String getName() {
    return getTypeName();
  }
}
