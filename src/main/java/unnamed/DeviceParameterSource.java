/*
 * Marker interface adding no members to ContentNode.
 */
package unnamed;

public interface DeviceParameterSource extends ContentNode {
}
