/*
 * A session slot holding one value, null at first; setValue stores through the observable's set.
 */
package unnamed;

/**
 * A session slot whose listeners are told when the session changes.
 */
public class DefaultSessionSlot extends ObservableValue<Object> implements SessionSlot {
   public DefaultSessionSlot() {
      super(null);
   }

   @Override
   public void setValue(Object value) {
      set(value);
   }
}
