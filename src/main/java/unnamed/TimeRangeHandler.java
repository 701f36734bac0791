/*
 * Marker interface that adds no members to ObjectHandler.
 */
package unnamed;

public interface TimeRangeHandler extends ObjectHandler
{
}
