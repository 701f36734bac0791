/*
 * Marker interface that adds no members to Feature.
 */
package unnamed;

public interface FeatureMarker extends Feature {
}
