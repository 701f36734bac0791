/*
 * An empty interface that tags implementing classes and nothing more.
 */
package unnamed;

public interface NoteMergeDeviceView {
}
