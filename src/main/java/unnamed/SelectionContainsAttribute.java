/*
 * Boolean attribute that mirrors whether one item is in an observable list: it starts from
 * contains, and a listener sets it on insertion and clears it just before removal of that item.
 * The listener stays on the list until dispose is called.
 */
package unnamed;

/**
 * True while a selection contains an item.
 */
public class SelectionContainsAttribute extends BooleanAttribute
{
   private final ObservableList mSelection;
   private final ListListenerAdapter mSelectionListener;

   public SelectionContainsAttribute(final ObservableList selection, final Object item)
   {
      super(selection.contains(item));
      mSelection = selection;
      mSelectionListener = new ListListenerAdapter()
      {
         @Override
         protected void insertedItem(final ObservableList list, final Object inserted, final int index)
         {
            // Identity comparison, unlike the contains call in the constructor, so an equal but
            // distinct object does not switch it on.
            if (inserted == item)
            {
               set(true);
            }
         }

         @Override
         protected void aboutToRemoveItem(final ObservableList list, final Object removed, final int index)
         {
            // Any removal of the item clears the value, even if the list still holds another
            // reference to the same item.
            if (removed == item)
            {
               set(false);
            }
         }
      };
      selection.addListener(mSelectionListener);
   }

   @Override
   public void dispose()
   {
      // Without this call the list keeps the listener, and through it this attribute, reachable
      // and updating.
      mSelection.removeListener(mSelectionListener);
   }
}
