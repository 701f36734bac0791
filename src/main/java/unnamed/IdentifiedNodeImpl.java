/*
 * Combines the identified node base with parameter reference, copying and node source roles,
 * adding no members.
 */
package unnamed;

import com.drarovan.ramona.core.ParameterRefSource;

public class IdentifiedNodeImpl extends AbstractIdentifiedNode implements ParameterRefSource, CopyableNode, NodeSource {
}
