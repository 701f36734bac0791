/*
 * Describes a field holding a PositionComponent and forwards every access, keyed by this field's
 * id, to the WidgetDefinition passed as the type. get reads the component property; set, put and
 * assign go to the write, store and apply methods; listeners are added and removed there too. The
 * type must be a WidgetDefinition and any value a Component, or the casts throw
 * ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.Component;
import com.drarovan.ramona.core.NodeView;

/**
 * A property whose value is one of the position values of its type.
 */
public class PositionProperty extends FieldDescriptor {

	public PositionProperty(String name, int id, CoreDescriptor owner, PositionType valueType, PositionComponent defaultValue, int flags) {
		super(name, id, owner, defaultValue);
	}

	@Override
	public Object get(CoreDescriptor type, NodeView node) {
		return ((WidgetDefinition) type).readComponentProperty(node, getId());
	}

	@Override
	public void set(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).writeComponentProperty(node, getId(), (Component) value);
	}

	@Override
	public void put(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).storeComponentProperty(node, getId(), (Component) value);
	}

	@Override
	public void assign(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).applyComponentProperty(node, getId(), (Component) value);
	}

	@Override
	public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
		((WidgetDefinition) type).addComponentPropertyListener(node, getId(), listener);
	}

	@Override
	public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
		((WidgetDefinition) type).removeComponentPropertyListener(node, getId(), listener);
	}
}
