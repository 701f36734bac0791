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
	public static final List properties = BASE_PROPERTIES;

	protected WidgetDefinition(String name, int id) {
		super(name, id);
	}

	@Override
	public void defineProperties() {
		initProperties();
	}

	public abstract void initProperties();

	protected void addProperties(List n) {
		collectProperties(n);
	}

	@Override
	public void completeDefinition() {
		super.completeDefinition();
		onReset();
	}

	public void onReset() {
	}

	@Override
	public Class getStateClass() {
		return getTargetClass();
	}

	public abstract Class getTargetClass();

	protected GenericNode createGenericNode() {
		return (GenericNode) createNode();
	}

	protected TargetRef createTargetRef() {
		return (TargetRef) createNode();
	}

	@Override
	public String getString(NodeView node, int id) {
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

	protected void applyStringProperty(NodeView nodeView, int n, String string) {
		assignStringProperty((WidgetState)nodeView, n, string);
	}

	protected void applyStringProperty(Node node, int n, String string) {
		assignStringProperty((WidgetState)node, n, string);
	}

	protected void applyStringProperty(ModelNode modelNode, int n, String string) {
		assignStringProperty((WidgetState)modelNode, n, string);
	}

	public String readStringProperty(NodeView nodeView, int n) {
		return readStringProperty((WidgetState)nodeView, n);
	}

	public String readStringProperty(Node node, int n) {
		return readStringProperty((WidgetState)node, n);
	}

	public String readStringProperty(ModelNode modelNode, int n) {
		return readStringProperty((WidgetState)modelNode, n);
	}

	public void writeStringProperty(NodeView nodeView, int n, String string) {
		writeStringProperty((WidgetState)nodeView, n, string);
	}

	public void writeStringProperty(Node node, int n, String string) {
		writeStringProperty((WidgetState)node, n, string);
	}

	public void writeStringProperty(ModelNode modelNode, int n, String string) {
		writeStringProperty((WidgetState)modelNode, n, string);
	}

	public void storeStringProperty(NodeView nodeView, int n, String string) {
		putStringProperty((WidgetState)nodeView, n, string);
	}

	public void storeStringProperty(Node node, int n, String string) {
		putStringProperty((WidgetState)node, n, string);
	}

	public void storeStringProperty(ModelNode modelNode, int n, String string) {
		putStringProperty((WidgetState)modelNode, n, string);
	}

	public void addStringPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		addStringPropertyListener((WidgetState)nodeView, n, changeListener);
	}

	public void addStringPropertyListener(Node node, int n, ChangeListener changeListener) {
		addStringPropertyListener((WidgetState)node, n, changeListener);
	}

	public void addStringPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		addStringPropertyListener((WidgetState)modelNode, n, changeListener);
	}

	public void removeStringPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		removeStringPropertyListener((WidgetState)nodeView, n, changeListener);
	}

	public void removeStringPropertyListener(Node node, int n, ChangeListener changeListener) {
		removeStringPropertyListener((WidgetState)node, n, changeListener);
	}

	public void removeStringPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		removeStringPropertyListener((WidgetState)modelNode, n, changeListener);
	}

	protected void applyIntProperty(GenericNode genericNode, int n, int n2) {
		throw unknownField(n);
	}

	protected void applyIntProperty(TargetRef targetRef, int n, int n2) {
		throw unknownField(n);
	}

	protected void applyIntProperty(NodeView nodeView, int n, int n2) {
		throw unknownField(n);
	}

	public int readIntProperty(GenericNode genericNode, int n) {
		throw unknownField(n);
	}

	public int readIntProperty(TargetRef targetRef, int n) {
		throw unknownField(n);
	}

	public int readIntProperty(NodeView nodeView, int n) {
		throw unknownField(n);
	}

	public void writeIntProperty(GenericNode genericNode, int n, int n2) {
		throw unknownField(n);
	}

	public void writeIntProperty(NodeView nodeView, int n, int n2) {
		throw unknownField(n);
	}

	public void storeIntProperty(GenericNode genericNode, int n, int n2) {
		throw unknownField(n);
	}

	public void storeIntProperty(NodeView nodeView, int n, int n2) {
		throw unknownField(n);
	}

	public void addIntPropertyListener(GenericNode genericNode, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	public void addIntPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	public void removeIntPropertyListener(GenericNode genericNode, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	public void removeIntPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	protected void applyFloatProperty(NodeView nodeView, int n, float f) {
		throw unknownField(n);
	}

	public float readFloatProperty(NodeView nodeView, int n) {
		throw unknownField(n);
	}

	public void writeFloatProperty(NodeView nodeView, int n, float f) {
		throw unknownField(n);
	}

	public void storeFloatProperty(NodeView nodeView, int n, float f) {
		throw unknownField(n);
	}

	public void addFloatPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	public void removeFloatPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	protected void applyComponentProperty(GenericNode genericNode, int n, Component component) {
		throw unknownField(n);
	}

	protected void applyComponentProperty(ModelNode modelNode, int n, Component component) {
		throw unknownField(n);
	}

	protected void applyComponentProperty(NodeView nodeView, int n, Component component) {
		throw unknownField(n);
	}

	public Component readComponentProperty(GenericNode genericNode, int n) {
		throw unknownField(n);
	}

	public Component readComponentProperty(ModelNode modelNode, int n) {
		throw unknownField(n);
	}

	public Component readComponentProperty(NodeView nodeView, int n) {
		throw unknownField(n);
	}

	public void writeComponentProperty(GenericNode genericNode, int n, Component component) {
		throw unknownField(n);
	}

	public void writeComponentProperty(NodeView nodeView, int n, Component component) {
		throw unknownField(n);
	}

	public void storeComponentProperty(GenericNode genericNode, int n, Component component) {
		throw unknownField(n);
	}

	public void storeComponentProperty(ModelNode modelNode, int n, Component component) {
		throw unknownField(n);
	}

	public void storeComponentProperty(NodeView nodeView, int n, Component component) {
		throw unknownField(n);
	}

	public void addComponentPropertyListener(GenericNode genericNode, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	public void addComponentPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	public void addComponentPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	public void removeComponentPropertyListener(GenericNode genericNode, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	public void removeComponentPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	public void removeComponentPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	protected void applyTargetProperty(Node node, int n, TargetRef targetRef) {
		throw unknownField(n);
	}

	protected void applyTargetProperty(ModelNode modelNode, int n, TargetRef targetRef) {
		throw unknownField(n);
	}

	protected void applyTargetProperty(NodeView nodeView, int n, TargetRef targetRef) {
		throw unknownField(n);
	}

	public TargetRef readTargetProperty(Node node, int n) {
		throw unknownField(n);
	}

	public TargetRef readTargetProperty(ModelNode modelNode, int n) {
		throw unknownField(n);
	}

	public TargetRef readTargetProperty(NodeView nodeView, int n) {
		throw unknownField(n);
	}

	public void writeTargetProperty(Node node, int n, TargetRef targetRef) {
		throw unknownField(n);
	}

	public void writeTargetProperty(ModelNode modelNode, int n, TargetRef targetRef) {
		throw unknownField(n);
	}

	public void writeTargetProperty(NodeView nodeView, int n, TargetRef targetRef) {
		throw unknownField(n);
	}

	public void storeTargetProperty(Node node, int n, TargetRef targetRef) {
		throw unknownField(n);
	}

	public void storeTargetProperty(ModelNode modelNode, int n, TargetRef targetRef) {
		throw unknownField(n);
	}

	public void storeTargetProperty(NodeView nodeView, int n, TargetRef targetRef) {
		throw unknownField(n);
	}

	protected void addTargetPropertyListener(Node node, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	protected void addTargetPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	protected void addTargetPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	protected void removeTargetPropertyListener(Node node, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	protected void removeTargetPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}

	protected void removeTargetPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		throw unknownField(n);
	}
}
