/*
 * Keeps one shared default item, created when the class loads and returned by getDefault on every
 * call.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * An item of the popup browser mode setting.
 */
public class PopupBrowserModeItem extends NodeView2 {
  private static final PopupBrowserModeItem DEFAULT = new PopupBrowserModeItem();

  public static PopupBrowserModeItem getDefault() {
    return DEFAULT;
  }
}
