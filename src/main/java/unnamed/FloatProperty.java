/*
 * Binds a float property id to a widget definition's per-node storage. Every accessor casts the
 * given type to WidgetDefinition and forwards the node together with this property's id, so the
 * type passed in must be a WidgetDefinition or a ClassCastException follows. Values given to set,
 * put and assign must be Float.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * A float property of a widget definition's nodes.
 */
public class FloatProperty extends FieldDescriptor {

	public FloatProperty(String name, int id, CoreDescriptor owner, float defaultValue, int flags, Float min, Float max) {
		super(name, id, owner, defaultValue);
	}

	@Override
	public Object get(CoreDescriptor type, NodeView node) {
		return ((WidgetDefinition) type).readFloatProperty(node, getId());
	}

	/**
	 * set goes to writeFloatProperty, put to storeFloatProperty and assign to applyFloatProperty;
	 * the three differ only in which definition method receives the value.
	 */
	@Override
	public void set(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).writeFloatProperty(node, getId(), (Float) value);
	}

	@Override
	public void put(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).storeFloatProperty(node, getId(), (Float) value);
	}

	@Override
	public void assign(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).applyFloatProperty(node, getId(), (Float) value);
	}

	@Override
	public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
		((WidgetDefinition) type).addFloatPropertyListener(node, getId(), listener);
	}

	@Override
	public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
		((WidgetDefinition) type).removeFloatPropertyListener(node, getId(), listener);
	}
}
