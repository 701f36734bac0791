/*
 * Renames WidgetDescriptor's setup hooks and gives the overload bases that a subclass's handlers
 * fall back to. defineProperties calls initProperties, and completeDefinition finishes the base
 * setup before calling onReset. getStateClass answers getTargetClass, and addProperties passes to
 * collectProperties. The string handlers for NodeView, Node and ModelNode all cast to WidgetState
 * and reach the tooltip handlers, so only id 7607 gets through. The int, float, component and
 * target overloads throw unknownField for every id, so a subclass that declares such a property
 * must override the overloads its callers use.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Component;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.TargetRef;

/**
 * WidgetDescriptor under the vocabulary of widgets whose nodes are reached as node views:
 * initProperties and addProperties starting from properties, then onReset; nodes of
 * getTargetClass. Each kind of value has its handlers: read (get), write (set), store (put) and
 * apply (assign), and a pair that adds and removes a listener: addXPropertyListener and
 * removeXPropertyListener for int, string, float, component and target. Every overload here is
 * the base of a subclass's switch: strings go on to the WidgetState handlers (tooltip), other
 * kinds have no base ids.
 */
public abstract class WidgetDefinition extends WidgetDescriptor {
	/**
	 * The same list object as BASE_PROPERTIES, so it holds the visible, hovered, enabled and
	 * tooltip properties.
	 */
	public static final List properties = BASE_PROPERTIES;

	protected WidgetDefinition(String name, int id) {
		super(name, id);
	}

	@Override
	public void defineProperties() {
		// Subclasses implement initProperties instead; defineType calls it before
		// completeDefinition.
		initProperties();
	}

	public abstract void initProperties();

	protected void addProperties(List properties) {
		// Goes on through collectProperties to the inherited collectFields.
		collectProperties(properties);
	}

	@Override
	public void completeDefinition() {
		super.completeDefinition();
		// Runs after the base completeDefinition, so onReset is the last step of defineType.
		onReset();
	}

	/**
	 * Empty by default; a subclass overrides it for work that must wait until the definition is
	 * complete.
	 */
	public void onReset() {
	}

	@Override
	public Class getStateClass() {
		// Through WidgetDescriptor.getInstanceClass, this makes getTargetClass the instance class
		// too.
		return getTargetClass();
	}

	public abstract Class getTargetClass();

	protected GenericNode createGenericNode() {
		// createNode returns createStateObject's result, so the state class must also be a
		// GenericNode here, or the cast throws ClassCastException.
		return (GenericNode) createNode();
	}

	protected TargetRef createTargetRef() {
		// In the same way, the created object must implement TargetRef.
		return (TargetRef) createNode();
	}

	@Override
	public String getString(NodeView node, int id) {
		// With a NodeView argument this picks the NodeView overload below. A subclass can override
		// that overload to handle its own ids before the cast to WidgetState.
		return readStringProperty(node, id);
	}

	@Override
	public void setString(NodeView node, int id, String value) {
		writeStringProperty(node, id, value);
	}

	@Override
	public void putString(NodeView node, int id, String value) {
		storeStringProperty(node, id, value);
	}

	@Override
	protected void assignString(NodeView node, int id, String value) {
		// Reaches assignStringProperty, which sets the tooltip's baseText field directly.
		applyStringProperty(node, id, value);
	}

	@Override
	public void addStringListener(NodeView node, int id, ChangeListener listener) {
		addStringPropertyListener(node, id, listener);
	}

	@Override
	public void removeStringListener(NodeView node, int id, ChangeListener listener) {
		removeStringPropertyListener(node, id, listener);
	}

	/**
	 * The three apply overloads differ only in the argument's static type. Each casts to
	 * WidgetState, so a Node or ModelNode of another class throws ClassCastException.
	 */
	protected void applyStringProperty(NodeView nodeView, int id, String value) {
		assignStringProperty((WidgetState)nodeView, id, value);
	}

	protected void applyStringProperty(Node node, int id, String value) {
		assignStringProperty((WidgetState)node, id, value);
	}

	protected void applyStringProperty(ModelNode modelNode, int id, String value) {
		assignStringProperty((WidgetState)modelNode, id, value);
	}

	public String readStringProperty(NodeView nodeView, int id) {
		// The cast makes Java pick WidgetDescriptor's WidgetState overload rather than calling
		// this one again.
		return readStringProperty((WidgetState)nodeView, id);
	}

	public String readStringProperty(Node node, int id) {
		return readStringProperty((WidgetState)node, id);
	}

	public String readStringProperty(ModelNode modelNode, int id) {
		return readStringProperty((WidgetState)modelNode, id);
	}

	public void writeStringProperty(NodeView nodeView, int id, String value) {
		// Goes to setTooltip for id 7607; any other id throws.
		writeStringProperty((WidgetState)nodeView, id, value);
	}

	public void writeStringProperty(Node node, int id, String value) {
		writeStringProperty((WidgetState)node, id, value);
	}

	public void writeStringProperty(ModelNode modelNode, int id, String value) {
		writeStringProperty((WidgetState)modelNode, id, value);
	}

	public void storeStringProperty(NodeView nodeView, int id, String value) {
		// Store maps to putStringProperty, which calls updateTooltip rather than setTooltip.
		putStringProperty((WidgetState)nodeView, id, value);
	}

	public void storeStringProperty(Node node, int id, String value) {
		putStringProperty((WidgetState)node, id, value);
	}

	public void storeStringProperty(ModelNode modelNode, int id, String value) {
		putStringProperty((WidgetState)modelNode, id, value);
	}

	public void addStringPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		// The listener overloads for NodeView, Node and ModelNode all end at the tooltip listener
		// set.
		addStringPropertyListener((WidgetState)nodeView, id, changeListener);
	}

	public void addStringPropertyListener(Node node, int id, ChangeListener changeListener) {
		addStringPropertyListener((WidgetState)node, id, changeListener);
	}

	public void addStringPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		addStringPropertyListener((WidgetState)modelNode, id, changeListener);
	}

	public void removeStringPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		// Removal uses the same casts and id check as adding.
		removeStringPropertyListener((WidgetState)nodeView, id, changeListener);
	}

	public void removeStringPropertyListener(Node node, int id, ChangeListener changeListener) {
		removeStringPropertyListener((WidgetState)node, id, changeListener);
	}

	public void removeStringPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		removeStringPropertyListener((WidgetState)modelNode, id, changeListener);
	}

	protected void applyIntProperty(GenericNode genericNode, int id, int value) {
		// No int id exists at this level, so every int handler throws the exception unknownField
		// returns; the throw also satisfies the non-void readers.
		throw unknownField(id);
	}

	protected void applyIntProperty(TargetRef targetRef, int id, int value) {
		throw unknownField(id);
	}

	protected void applyIntProperty(NodeView nodeView, int id, int value) {
		throw unknownField(id);
	}

	/**
	 * Readers come for GenericNode, TargetRef and NodeView; a subclass overrides the one its nodes
	 * arrive as.
	 */
	public int readIntProperty(GenericNode genericNode, int id) {
		throw unknownField(id);
	}

	public int readIntProperty(TargetRef targetRef, int id) {
		throw unknownField(id);
	}

	public int readIntProperty(NodeView nodeView, int id) {
		throw unknownField(id);
	}

	/**
	 * Int writers and stores exist only for GenericNode and NodeView.
	 */
	public void writeIntProperty(GenericNode genericNode, int id, int value) {
		throw unknownField(id);
	}

	public void writeIntProperty(NodeView nodeView, int id, int value) {
		throw unknownField(id);
	}

	public void storeIntProperty(GenericNode genericNode, int id, int value) {
		throw unknownField(id);
	}

	public void storeIntProperty(NodeView nodeView, int id, int value) {
		throw unknownField(id);
	}

	/**
	 * The int listener handlers, again only for GenericNode and NodeView, throw for every id.
	 */
	public void addIntPropertyListener(GenericNode genericNode, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	public void addIntPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	public void removeIntPropertyListener(GenericNode genericNode, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	public void removeIntPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	protected void applyFloatProperty(NodeView nodeView, int id, float value) {
		// Float handlers come only in NodeView form and throw for every id.
		throw unknownField(id);
	}

	public float readFloatProperty(NodeView nodeView, int id) {
		throw unknownField(id);
	}

	public void writeFloatProperty(NodeView nodeView, int id, float value) {
		throw unknownField(id);
	}

	public void storeFloatProperty(NodeView nodeView, int id, float value) {
		throw unknownField(id);
	}

	/**
	 * The float listener handlers throw the same way, so no listener is ever registered here.
	 */
	public void addFloatPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	public void removeFloatPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	protected void applyComponentProperty(GenericNode genericNode, int id, Component component) {
		// Component handlers take a GenericNode, ModelNode or NodeView and throw for every id.
		throw unknownField(id);
	}

	protected void applyComponentProperty(ModelNode modelNode, int id, Component component) {
		throw unknownField(id);
	}

	protected void applyComponentProperty(NodeView nodeView, int id, Component component) {
		throw unknownField(id);
	}

	public Component readComponentProperty(GenericNode genericNode, int id) {
		throw unknownField(id);
	}

	public Component readComponentProperty(ModelNode modelNode, int id) {
		throw unknownField(id);
	}

	public Component readComponentProperty(NodeView nodeView, int id) {
		throw unknownField(id);
	}

	/**
	 * writeComponentProperty has no ModelNode form; store, add and remove have all three.
	 */
	public void writeComponentProperty(GenericNode genericNode, int id, Component component) {
		throw unknownField(id);
	}

	public void writeComponentProperty(NodeView nodeView, int id, Component component) {
		throw unknownField(id);
	}

	public void storeComponentProperty(GenericNode genericNode, int id, Component component) {
		throw unknownField(id);
	}

	public void storeComponentProperty(ModelNode modelNode, int id, Component component) {
		throw unknownField(id);
	}

	public void storeComponentProperty(NodeView nodeView, int id, Component component) {
		throw unknownField(id);
	}

	public void addComponentPropertyListener(GenericNode genericNode, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	public void addComponentPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	public void addComponentPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	public void removeComponentPropertyListener(GenericNode genericNode, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	public void removeComponentPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	public void removeComponentPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	protected void applyTargetProperty(Node node, int id, TargetRef targetRef) {
		// Target handlers take a Node, ModelNode or NodeView with a TargetRef value, and throw for
		// every id.
		throw unknownField(id);
	}

	protected void applyTargetProperty(ModelNode modelNode, int id, TargetRef targetRef) {
		throw unknownField(id);
	}

	protected void applyTargetProperty(NodeView nodeView, int id, TargetRef targetRef) {
		throw unknownField(id);
	}

	public TargetRef readTargetProperty(Node node, int id) {
		throw unknownField(id);
	}

	public TargetRef readTargetProperty(ModelNode modelNode, int id) {
		throw unknownField(id);
	}

	public TargetRef readTargetProperty(NodeView nodeView, int id) {
		throw unknownField(id);
	}

	public void writeTargetProperty(Node node, int id, TargetRef targetRef) {
		throw unknownField(id);
	}

	public void writeTargetProperty(ModelNode modelNode, int id, TargetRef targetRef) {
		throw unknownField(id);
	}

	public void writeTargetProperty(NodeView nodeView, int id, TargetRef targetRef) {
		throw unknownField(id);
	}

	public void storeTargetProperty(Node node, int id, TargetRef targetRef) {
		throw unknownField(id);
	}

	public void storeTargetProperty(ModelNode modelNode, int id, TargetRef targetRef) {
		throw unknownField(id);
	}

	public void storeTargetProperty(NodeView nodeView, int id, TargetRef targetRef) {
		throw unknownField(id);
	}

	/**
	 * The target listener handlers are protected, unlike the public listener handlers of the other
	 * kinds, and they too throw for every id.
	 */
	protected void addTargetPropertyListener(Node node, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	protected void addTargetPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	protected void addTargetPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	protected void removeTargetPropertyListener(Node node, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	protected void removeTargetPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}

	protected void removeTargetPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		throw unknownField(id);
	}
}
