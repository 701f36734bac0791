/*
 * Descriptor base that builds its type in two steps, register then reset, and routes the
 * framework's instance class, default value and node creation to abstract item-level methods.
 * Subclasses supply the item class, the default item and a fresh default node.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.NodeView2;

/**
 * Descriptor base whose types are set up by register and reset, starting from DEFAULT_ENTRIES,
 * and whose items are of getItemType; its default item is its default value.
 */
public abstract class SettingType extends CoreDescriptor {
  /**
   * Immutable and empty.
   */
  public static final List DEFAULT_ENTRIES = List.of();

  protected SettingType(String name, int id) {
    super(name, id);
  }

  @Override
  protected void defineType() {
    // Order matters: reset runs after register, so an override of reset sees every field register
    // added.
    register();
    reset();
  }

  public abstract void register();

  protected void registerAll(List items) {
    // Hands the given list to the base class's field collection.
    collectFields(items);
  }

  public void reset() {
  }

  public abstract Class getItemType();

  @Override
  public Class getInstanceClass() {
    return getItemType();
  }

  public abstract boolean isSupported();

  /**
   * Whether the setting is kept between runs.
   */
  public abstract boolean isPersistent();

  public abstract String getName();

  public abstract NodeView2 getDefaultItem();

  @Override
  public NodeView2 getDefaultValue() {
    return getDefaultItem();
  }

  protected abstract NodeView2 createDefault();

  @Override
  protected NodeView2 createNode() {
    // Each call makes a new node through createDefault, whereas getDefaultValue hands back
    // getDefaultItem.
    return createDefault();
  }
}
