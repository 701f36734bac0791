/*
 * Singleton event type registered under instantaneous_event. Its register call loads
 * EventType.DEFAULT_ENTRIES and its items are InstantaneousEventItem. registerAll and reset only
 * delegate to EventType, and the protected constructor lets subclasses pass their own id and type
 * id.
 */
package unnamed;

import java.util.List;

public class InstantaneousEvent extends EventType {
  public static final InstantaneousEvent INSTANCE = new InstantaneousEvent();

  private InstantaneousEvent() {
    super("instantaneous_event", 5687);
  }

  protected InstantaneousEvent(String id, int typeId) {
    super(id, typeId);
  }

  @Override
  public void register() {
    registerAll(EventType.DEFAULT_ENTRIES);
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
    return InstantaneousEventItem.class;
  }

  @Override
  public String getName() {
    return "event";
  }
}
