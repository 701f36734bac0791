/*
 * Reads, writes and watches a widget's colour property by handing each call, with this
 * descriptor's id, to the widget definition. type must be a WidgetDefinition and written values a
 * TargetRef, or the casts throw ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.TargetRef;

/**
 * A property that refers to the colour a widget uses.
 */
public class ColorProperty extends FieldDescriptor {

	public ColorProperty(String name, int id, CoreDescriptor owner, ColorValue defaultValue, CacheStrength strength, String key, boolean owned, int flags) {
		super(name, id, owner, defaultValue);
	}

	@Override
	public Object get(CoreDescriptor type, NodeView node) {
		return ((WidgetDefinition) type).readTargetProperty(node, getId());
	}

	/**
	 * set, put and assign each reach a different definition method (write, store, apply), so the
	 * caller's choice decides how the value is taken in.
	 */
	@Override
	public void set(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).writeTargetProperty(node, getId(), (TargetRef) value);
	}

	@Override
	public void put(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).storeTargetProperty(node, getId(), (TargetRef) value);
	}

	@Override
	public void assign(CoreDescriptor type, NodeView node, Object value) {
		((WidgetDefinition) type).applyTargetProperty(node, getId(), (TargetRef) value);
	}

	@Override
	public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
		((WidgetDefinition) type).addTargetPropertyListener(node, getId(), listener);
	}

	@Override
	public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
		((WidgetDefinition) type).removeTargetPropertyListener(node, getId(), listener);
	}
}
