/*
 * Singleton setting type registered as popup_browser_mode that reports the name workflow, is
 * always supported and not persistent, and registers SettingType.DEFAULT_ENTRIES with
 * PopupBrowserModeItem as its item class.
 */
package unnamed;

import java.util.List;

public class PopupBrowserMode extends SettingType {
  public static final PopupBrowserMode INSTANCE = new PopupBrowserMode();

  private PopupBrowserMode() {
    super("popup_browser_mode", 4188);
  }

  @Override
  public void register() {
    registerAll(SettingType.DEFAULT_ENTRIES);
  }

  @Override
  protected void registerAll(List items) {
    super.registerAll(items);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getItemType() {
    return PopupBrowserModeItem.class;
  }

  protected PopupBrowserModeItem createItem() {
    return new PopupBrowserModeItem();
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  public PopupBrowserModeItem getItem() {
    return PopupBrowserModeItem.getDefault();
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public String getName() {
    return "workflow";
  }

  /**
   * Returns the item from PopupBrowserModeItem.getDefault(), whereas createDefault builds a new
   * item through createItem, so the two need not be the same object.
   */
  @Override
  public com.drarovan.ramona.core.NodeView2 getDefaultItem() {
    return getItem();
  }

  @Override
  protected com.drarovan.ramona.core.NodeView2 createDefault() {
    return createItem();
  }
}
