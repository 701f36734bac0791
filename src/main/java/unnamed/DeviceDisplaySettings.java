/*
 * Holds a device's selection as one observable list.
 */
package unnamed;

import java.util.List;

/**
 * How a device is shown in the editor: the nested chains selected in it.
 */
public class DeviceDisplaySettings
{
   private final ObservableList mSelection = new ObservableList();

   public ObservableList getSelection()
   {
      return mSelection;
   }

   public void select(final Object item)
   {
      // Replaces the whole selection with a single item, so selecting never adds to what was
      // there.
      mSelection.setItems(List.of(item));
   }
}
