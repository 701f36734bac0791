/*
 * Declares no members; ParameterDescriptor implements it as one facet.
 */
package unnamed;

public interface ParameterBaseDescriptor {
}
