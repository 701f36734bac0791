/*
 * Adds no members; unlike the shared dispatcher it can be built with new and then has its own
 * queue.
 */
package unnamed;

public class EventLoop extends EventDispatcher {
}
