/*
 * Declares nothing, so classes implement it purely as a tag.
 */
package unnamed;

public interface NestedDeviceChainPresetView {
}
