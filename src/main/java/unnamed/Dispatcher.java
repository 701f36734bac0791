/*
 * An event dispatcher that adds nothing to EventDispatcher.
 */
package unnamed;

public class Dispatcher extends EventDispatcher {
}
