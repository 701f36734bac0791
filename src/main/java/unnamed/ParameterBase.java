/*
 * Gives a parameter node its accessibility and frozen checks and its undo hook. Subclasses supply,
 * for each facet the class implements, both a descriptor getter and a getRegistered getter.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.NodeView2;

/**
 * A parameter node, seen through each facet of the model: each facet gives its descriptor and the
 * registered object.
 */
public abstract class ParameterBase extends NodeView2 implements Component, Element, ModelObject, CoreObject
{
	public boolean isAccessible()
	{
		// Accessible exactly when the node is alive.
		return isAlive();
	}

	/**
	 * The shared default node of a type is frozen: it takes no listeners and is not disposed.
	 */
	public boolean isFrozen()
	{
		// Compared by identity, so a node equal to the default but not the same object is not
		// frozen.
		return getCoreDescriptor().getDefaultValue() == this;
	}

	/**
	 * Told before a field of the node changes to value: records the change for undo.
	 */
	protected void notifyChanged(int fieldId, ParameterBase node, Object value)
	{
		// The change is recorded on the node passed in, under this object's core descriptor.
		node.recordFieldChange(getCoreDescriptor(), fieldId);
	}

	public abstract NodeDescriptor getNodeDescriptor();
	public abstract com.drarovan.ramona.core.NodeView getRegisteredNodeView();
	public abstract ParameterBaseDescriptor getParameterBaseDescriptor();
	public abstract ParameterBase getRegisteredParameterBase();
	public abstract ComponentDescriptor getComponentDescriptor();
	public abstract Component getRegisteredComponent();
	public abstract ElementDescriptor getElementDescriptor();
	public abstract Element getRegisteredElement();
	public abstract ModelDescriptor getModelDescriptor();
	public abstract ModelObject getRegisteredModelObject();
	public abstract CoreObject getRegisteredCoreObject();
	public abstract CoreDescriptor getCoreDescriptor();
}
