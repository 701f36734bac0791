package unnamed;

/**
 * Told of a value's changes; the event is a ValueEvent.
 */
public interface ValueListener extends ChangeListener
{
}
