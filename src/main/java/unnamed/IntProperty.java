/*
 * Binds an int property id to a widget definition's per-node storage. Each accessor casts the type
 * to WidgetDefinition and forwards the node with getId(): set goes to writeIntProperty, put to
 * storeIntProperty, assign to applyIntProperty, and the listener pair to the add and remove int
 * property listener methods. The type must be a WidgetDefinition and values must be Integer, or a
 * ClassCastException follows.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * An int property of a widget definition's nodes.
 */
public class IntProperty extends FieldDescriptor {

	public IntProperty(String name, int id, CoreDescriptor owner, int defaultValue, int flags, int min, int max) {
		super(name, id, owner, defaultValue);
	}

	@Override
	public Object get(CoreDescriptor type, NodeView node) {
		return ((WidgetDefinition) type).readIntProperty(node, getId());
	}

	@Override
	public void set(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).writeIntProperty(node, getId(), (Integer) value);
	}

	@Override
	public void put(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).storeIntProperty(node, getId(), (Integer) value);
	}

	@Override
	public void assign(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).applyIntProperty(node, getId(), (Integer) value);
	}

	@Override
	public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
		((WidgetDefinition) type).addIntPropertyListener(node, getId(), listener);
	}

	@Override
	public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
		((WidgetDefinition) type).removeIntPropertyListener(node, getId(), listener);
	}
}
