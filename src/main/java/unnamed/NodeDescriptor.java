/*
 * An empty interface that only tags the classes implementing it.
 */
package unnamed;

public interface NodeDescriptor {
}
