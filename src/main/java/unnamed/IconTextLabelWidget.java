package unnamed;

import com.drarovan.ramona.core.Component;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.TargetRef;
import java.util.List;

/**
 * Singleton definition for IconTextLabelNode widgets. Every handler below maps a numeric property
 * id to a node field or accessor. Any id it does not match goes to the superclass. Each case id
 * must equal the id given to the matching property constructor: 7637 icon_name, 7638 icon_color,
 * 7639 icon_frame_color, 7640 icon_position, 7641 icon_alignment, 7642 gap. The other ids are not
 * created in this class.
 */
public class IconTextLabelWidget
extends WidgetDefinition {
	public static final IconTextLabelWidget INSTANCE;
	private static StringProperty iconNameProperty;
	private static ColorProperty iconColorProperty;
	private static ColorProperty iconFrameColorProperty;
	private static PositionProperty iconPositionProperty;
	private static FloatProperty iconAlignmentProperty;
	private static IntProperty gapProperty;
	static final boolean assertionsDisabled;

	static {
		// Assigned before INSTANCE is built, so code run from the constructor sees the real
		// setting rather than the default false. When assertions are off for this class, a null
		// node or a zero id is not rejected by any handler.
		assertionsDisabled = !IconTextLabelWidget.class.desiredAssertionStatus();
		INSTANCE = new IconTextLabelWidget();
		// These nulls are assigned after INSTANCE is constructed, so any property object built
		// during construction would be dropped here and rebuilt by the next getter call. Getters
		// pass INSTANCE as owner, so a getter run before this block finishes would pass null.
		iconNameProperty = null;
		iconColorProperty = null;
		iconFrameColorProperty = null;
		iconPositionProperty = null;
		iconAlignmentProperty = null;
		gapProperty = null;
	}

	/**
	 * Private, so INSTANCE is the only instance.
	 */
	private IconTextLabelWidget() {
		super("icon_text_label_widget", 2096);
	}

	@Override
	public void initProperties() {
		// Fills WidgetDefinition.properties rather than a new list.
		this.addProperties(WidgetDefinition.properties);
	}

	@Override
	protected void addProperties(List n) {
		// Superclass properties go in first, then the six of this class in this order. Reordering
		// changes the order of the resulting list.
		super.addProperties(n);
		this.addProperty(this.getIconName(), n);
		this.addProperty(this.getIconColor(), n);
		this.addProperty(this.getIconFrameColor(), n);
		this.addProperty(this.getIconPosition(), n);
		this.addProperty(this.getIconAlignment(), n);
		this.addProperty(this.getGap(), n);
	}

	@Override
	public void onReset() {
		// Only the superclass reset runs; the cached static properties are not cleared.
		super.onReset();
	}

	@Override
	public Class getTargetClass() {
		// Must stay the type that createWidget builds. Every override below casts its node to
		// IconTextLabelNode without checking.
		return IconTextLabelNode.class;
	}

	/**
	 * Single factory behind createNode, createGenericNode and createTargetRef, so all three return
	 * a new IconTextLabelNode.
	 */
	protected IconTextLabelNode createWidget() {
		return new IconTextLabelNode();
	}

	/**
	 * Each getter builds its property on first call and caches it in a static field. There is no
	 * synchronization, so two threads making the first call could each build an object, and the
	 * later assignment wins.
	 */
	public StringProperty getIconName() {
		if (iconNameProperty == null) {
			// Default is the empty string; id 7637 is matched in the string and string listener
			// handlers.
			iconNameProperty = new StringProperty("icon_name", 7637, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		if (!assertionsDisabled && !Assertions.check(iconNameProperty != null)) {
			throw new AssertionError();
		}
		return iconNameProperty;
	}

	public ColorProperty getIconColor() {
		if (iconColorProperty == null) {
			// Id 7638 is also handled as a target in the target and target listener handlers,
			// where the node receives it as a NodeRef.
			iconColorProperty = new ColorProperty("icon_color", 7638, INSTANCE, ColorValue.DEFAULT, CacheStrength.SHARED, "icon_color", true, 394);
		}
		if (!assertionsDisabled && !Assertions.check(iconColorProperty != null)) {
			throw new AssertionError();
		}
		return iconColorProperty;
	}

	public ColorProperty getIconFrameColor() {
		if (iconFrameColorProperty == null) {
			// Id 7639 follows the same target path as icon_color.
			iconFrameColorProperty = new ColorProperty("icon_frame_color", 7639, INSTANCE, ColorValue.DEFAULT, CacheStrength.SHARED, "icon_frame_color", true, 394);
		}
		if (!assertionsDisabled && !Assertions.check(iconFrameColorProperty != null)) {
			throw new AssertionError();
		}
		return iconFrameColorProperty;
	}

	public PositionProperty getIconPosition() {
		if (iconPositionProperty == null) {
			// Default is PositionType.INSTANCE.fromIndex(2). Id 7640 is matched in the component
			// handlers, where the value is cast to PositionComponent.
			iconPositionProperty = new PositionProperty("icon_position", 7640, INSTANCE, PositionType.INSTANCE, PositionType.INSTANCE.fromIndex(2), 394);
		}
		if (!assertionsDisabled && !Assertions.check(iconPositionProperty != null)) {
			throw new AssertionError();
		}
		return iconPositionProperty;
	}

	public FloatProperty getIconAlignment() {
		if (iconAlignmentProperty == null) {
			// Default 0.5f; id 7641 is matched in the float handlers.
			iconAlignmentProperty = new FloatProperty("icon_alignment", 7641, INSTANCE, 0.5f, 394, null, null);
		}
		if (!assertionsDisabled && !Assertions.check(iconAlignmentProperty != null)) {
			throw new AssertionError();
		}
		return iconAlignmentProperty;
	}

	public IntProperty getGap() {
		if (gapProperty == null) {
			// Default 2, with Integer.MIN_VALUE and Integer.MAX_VALUE as the last two arguments,
			// so no int value is excluded there.
			gapProperty = new IntProperty("gap", 7642, INSTANCE, 2, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		if (!assertionsDisabled && !Assertions.check(gapProperty != null)) {
			throw new AssertionError();
		}
		return gapProperty;
	}

	/**
	 * Sets node fields directly instead of calling the node's write or store methods. Zero is
	 * never a valid id: with assertions on it fails here, otherwise it is passed to the
	 * superclass.
	 */
	protected void applyIntProperty(IconTextLabelNode iconTextLabelNode, int n, int n2) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		// Same zero-id rule in every handler below.
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7642: {
			iconTextLabelNode.gap = n2;
			return;
		}
		case 7679: {
			iconTextLabelNode.labelInt = n2;
			return;
		}
		}
		super.applyIntProperty(iconTextLabelNode, n, n2);
	}

	public int readIntProperty(IconTextLabelNode iconTextLabelNode, int n) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		// Id 14 is answered here from getBaseIntValue instead of by the superclass.
		case 14: {
			return iconTextLabelNode.getBaseIntValue();
		}
		case 7642: {
			return iconTextLabelNode.getGap();
		}
		case 7679: {
			return iconTextLabelNode.getLabelInt();
		}
		}
		return super.readIntProperty(iconTextLabelNode, n);
	}

	/**
	 * Goes through the node's write methods, unlike applyIntProperty, which assigns fields.
	 */
	public void writeIntProperty(IconTextLabelNode iconTextLabelNode, int n, int n2) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7642: {
			iconTextLabelNode.writeGap(n2);
			return;
		}
		case 7679: {
			iconTextLabelNode.writeLabelInt(n2);
			return;
		}
		}
		super.writeIntProperty(iconTextLabelNode, n, n2);
	}

	/**
	 * Goes through the node's store methods for the same two int ids.
	 */
	public void storeIntProperty(IconTextLabelNode iconTextLabelNode, int n, int n2) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7642: {
			iconTextLabelNode.storeGap(n2);
			return;
		}
		case 7679: {
			iconTextLabelNode.storeLabelInt(n2);
			return;
		}
		}
		super.storeIntProperty(iconTextLabelNode, n, n2);
	}

	/**
	 * Registers a change listener for the two int ids; other ids go to the superclass.
	 */
	public void addIntPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7642: {
			iconTextLabelNode.applyGapListener(changeListener);
			return;
		}
		case 7679: {
			iconTextLabelNode.applyLabelIntListener(changeListener);
			return;
		}
		}
		super.addIntPropertyListener(iconTextLabelNode, n, changeListener);
	}

	public void removeIntPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7642: {
			iconTextLabelNode.writeGapListener(changeListener);
			return;
		}
		case 7679: {
			iconTextLabelNode.writeLabelIntListener(changeListener);
			return;
		}
		}
		super.removeIntPropertyListener(iconTextLabelNode, n, changeListener);
	}

	/**
	 * Handles the three string ids by direct field assignment, like the other apply handlers.
	 */
	protected void applyStringProperty(IconTextLabelNode iconTextLabelNode, int n, String string) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7637: {
			iconTextLabelNode.iconName = string;
			return;
		}
		case 7684: {
			iconTextLabelNode.labelText = string;
			return;
		}
		case 7607: {
			iconTextLabelNode.baseText = string;
			return;
		}
		}
		super.applyStringProperty(iconTextLabelNode, n, string);
	}

	public String readStringProperty(IconTextLabelNode iconTextLabelNode, int n) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7637: {
			return iconTextLabelNode.getIconName();
		}
		case 7684: {
			return iconTextLabelNode.getLabelText();
		}
		case 7607: {
			return iconTextLabelNode.getBaseText();
		}
		}
		// The cast to Node fixes which superclass overload runs. The super call binds to the
		// superclass body and does not re-enter the overrides further down.
		return super.readStringProperty((Node)iconTextLabelNode, n);
	}

	public void writeStringProperty(IconTextLabelNode iconTextLabelNode, int n, String string) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7637: {
			iconTextLabelNode.writeIconName(string);
			return;
		}
		case 7684: {
			iconTextLabelNode.writeLabelText(string);
			return;
		}
		case 7607: {
			iconTextLabelNode.writeBaseText(string);
			return;
		}
		}
		super.writeStringProperty(iconTextLabelNode, n, string);
	}

	public void storeStringProperty(IconTextLabelNode iconTextLabelNode, int n, String string) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7637: {
			iconTextLabelNode.storeIconName(string);
			return;
		}
		case 7684: {
			iconTextLabelNode.storeLabelText(string);
			return;
		}
		case 7607: {
			iconTextLabelNode.storeBaseText(string);
			return;
		}
		}
		super.storeStringProperty(iconTextLabelNode, n, string);
	}

	/**
	 * Listener registration for the same three string ids as the string handlers.
	 */
	public void addStringPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7637: {
			iconTextLabelNode.storeIconNameListener(changeListener);
			return;
		}
		case 7684: {
			iconTextLabelNode.storeLabelTextListener(changeListener);
			return;
		}
		case 7607: {
			iconTextLabelNode.storeBaseTextListener(changeListener);
			return;
		}
		}
		super.addStringPropertyListener((Node)iconTextLabelNode, n, changeListener);
	}

	public void removeStringPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7637: {
			iconTextLabelNode.writeIconNameListener(changeListener);
			return;
		}
		case 7684: {
			iconTextLabelNode.writeLabelTextListener(changeListener);
			return;
		}
		case 7607: {
			iconTextLabelNode.writeBaseTextListener(changeListener);
			return;
		}
		}
		super.removeStringPropertyListener((Node)iconTextLabelNode, n, changeListener);
	}

	/**
	 * Only id 7641 is a float here. The NodeView cast picks the superclass overload.
	 */
	protected void applyFloatProperty(IconTextLabelNode iconTextLabelNode, int n, float f) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7641: {
			iconTextLabelNode.iconAlignment = f;
			return;
		}
		}
		super.applyFloatProperty((NodeView)iconTextLabelNode, n, f);
	}

	public float readFloatProperty(IconTextLabelNode iconTextLabelNode, int n) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7641: {
			return iconTextLabelNode.getIconAlignment();
		}
		}
		return super.readFloatProperty(iconTextLabelNode, n);
	}

	public void writeFloatProperty(IconTextLabelNode iconTextLabelNode, int n, float f) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7641: {
			iconTextLabelNode.writeIconAlignment(f);
			return;
		}
		}
		super.writeFloatProperty((NodeView)iconTextLabelNode, n, f);
	}

	public void storeFloatProperty(IconTextLabelNode iconTextLabelNode, int n, float f) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7641: {
			iconTextLabelNode.storeIconAlignment(f);
			return;
		}
		}
		super.storeFloatProperty((NodeView)iconTextLabelNode, n, f);
	}

	public void addFloatPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7641: {
			iconTextLabelNode.applyIconAlignmentValueListener(changeListener);
			return;
		}
		}
		super.addFloatPropertyListener(iconTextLabelNode, n, changeListener);
	}

	/**
	 * Removes a listener of id 7641, the icon alignment.
	 */
	public void removeFloatPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7641: {
			iconTextLabelNode.applyIconAlignmentPositionListener(changeListener);
			return;
		}
		}
		super.removeFloatPropertyListener(iconTextLabelNode, n, changeListener);
	}

	/**
	 * A component of the wrong class for its id throws ClassCastException. A null component passes
	 * the cast and is stored as null.
	 */
	protected void applyComponentProperty(IconTextLabelNode iconTextLabelNode, int n, Component component) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7640: {
			iconTextLabelNode.iconPosition = (PositionComponent)component;
			return;
		}
		case 7678: {
			iconTextLabelNode.frameComponent = (FrameComponent)component;
			return;
		}
		case 7603: {
			iconTextLabelNode.valueComponent = (ValueComponent)component;
			return;
		}
		}
		super.applyComponentProperty(iconTextLabelNode, n, component);
	}

	/**
	 * Returns the node's component for ids 7640, 7678 and 7603.
	 */
	public Component readComponentProperty(IconTextLabelNode iconTextLabelNode, int n) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7640: {
			return iconTextLabelNode.getIconPosition();
		}
		case 7678: {
			return iconTextLabelNode.getFrameComponent();
		}
		case 7603: {
			return iconTextLabelNode.getValueComponent();
		}
		}
		return super.readComponentProperty(iconTextLabelNode, n);
	}

	public void writeComponentProperty(IconTextLabelNode iconTextLabelNode, int n, Component component) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7678: {
			iconTextLabelNode.writeFrameComponent((FrameComponent)component);
			return;
		}
		case 7640: {
			iconTextLabelNode.writeIconPosition((PositionComponent)component);
			return;
		}
		case 7603: {
			iconTextLabelNode.writeValueComponent((ValueComponent)component);
			return;
		}
		}
		super.writeComponentProperty(iconTextLabelNode, n, component);
	}

	public void storeComponentProperty(IconTextLabelNode iconTextLabelNode, int n, Component component) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7640: {
			iconTextLabelNode.storeIconPosition((PositionComponent)component);
			return;
		}
		case 7678: {
			iconTextLabelNode.storeFrameComponent((FrameComponent)component);
			return;
		}
		case 7603: {
			iconTextLabelNode.storeValueComponent((ValueComponent)component);
			return;
		}
		}
		super.storeComponentProperty(iconTextLabelNode, n, component);
	}

	/**
	 * Listener registration for the three component ids.
	 */
	public void addComponentPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7640: {
			iconTextLabelNode.writeIconPositionListener(changeListener);
			return;
		}
		case 7678: {
			iconTextLabelNode.writeFrameComponentListener(changeListener);
			return;
		}
		case 7603: {
			iconTextLabelNode.writeValueComponentListener(changeListener);
			return;
		}
		}
		super.addComponentPropertyListener(iconTextLabelNode, n, changeListener);
	}

	public void removeComponentPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7640: {
			iconTextLabelNode.storeIconPositionListener(changeListener);
			return;
		}
		case 7678: {
			iconTextLabelNode.storeFrameComponentListener(changeListener);
			return;
		}
		case 7603: {
			iconTextLabelNode.storeValueComponentListener(changeListener);
			return;
		}
		}
		super.removeComponentPropertyListener(iconTextLabelNode, n, changeListener);
	}

	/**
	 * Id 7598 must be a ModelNode, 7685 a TargetListRef, and the rest NodeRef. Any other type
	 * throws ClassCastException before the field is touched.
	 */
	protected void applyTargetProperty(IconTextLabelNode iconTextLabelNode, int n, TargetRef targetRef) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7685: {
			iconTextLabelNode.targetList = (TargetListRef)targetRef;
			return;
		}
		case 7638: {
			iconTextLabelNode.iconColor = (NodeRef)targetRef;
			return;
		}
		case 7639: {
			iconTextLabelNode.iconFrameColor = (NodeRef)targetRef;
			return;
		}
		case 7686: {
			iconTextLabelNode.labelNodeRef = (NodeRef)targetRef;
			return;
		}
		case 7605: {
			iconTextLabelNode.baseNodeRef = (NodeRef)targetRef;
			return;
		}
		case 7598: {
			iconTextLabelNode.model = (ModelNode)targetRef;
			return;
		}
		}
		super.applyTargetProperty(iconTextLabelNode, n, targetRef);
	}

	public TargetRef readTargetProperty(IconTextLabelNode iconTextLabelNode, int n) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7685: {
			return iconTextLabelNode.getTargetList();
		}
		case 7638: {
			return iconTextLabelNode.getIconColor();
		}
		case 7639: {
			return iconTextLabelNode.getIconFrameColor();
		}
		case 7686: {
			return iconTextLabelNode.getLabelNodeRef();
		}
		case 7605: {
			return iconTextLabelNode.getBaseNodeRef();
		}
		case 7598: {
			return iconTextLabelNode.getModel();
		}
		}
		return super.readTargetProperty((Node)iconTextLabelNode, n);
	}

	public void writeTargetProperty(IconTextLabelNode iconTextLabelNode, int n, TargetRef targetRef) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7685: {
			// The inner cast checks the reference type; the outer cast selects the parameter type
			// the write method takes.
			iconTextLabelNode.writeTargetList((TargetListRefSource)(TargetListRef)targetRef);
			return;
		}
		case 7638: {
			// Same double cast: it checks for NodeRef, then passes the value as a NodeRefSource.
			iconTextLabelNode.writeIconColor((NodeRefSource)(NodeRef)targetRef);
			return;
		}
		case 7639: {
			iconTextLabelNode.writeIconFrameColor((NodeRefSource)(NodeRef)targetRef);
			return;
		}
		case 7686: {
			iconTextLabelNode.writeLabelNodeRef((NodeRefSource)(NodeRef)targetRef);
			return;
		}
		case 7605: {
			iconTextLabelNode.writeBaseNodeRef((NodeRefSource)(NodeRef)targetRef);
			return;
		}
		case 7598: {
			// Id 7598 needs only the single ModelNode cast.
			iconTextLabelNode.writeModel((ModelNode)targetRef);
			return;
		}
		}
		super.writeTargetProperty(iconTextLabelNode, n, targetRef);
	}

	public void storeTargetProperty(IconTextLabelNode iconTextLabelNode, int n, TargetRef targetRef) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7685: {
			iconTextLabelNode.storeTargetList((TargetListRef)targetRef);
			return;
		}
		case 7638: {
			iconTextLabelNode.storeIconColor((NodeRef)targetRef);
			return;
		}
		case 7639: {
			iconTextLabelNode.storeIconFrameColor((NodeRef)targetRef);
			return;
		}
		case 7686: {
			iconTextLabelNode.storeLabelNodeRef((NodeRef)targetRef);
			return;
		}
		case 7605: {
			iconTextLabelNode.storeBaseNodeRef((NodeRef)targetRef);
			return;
		}
		case 7598: {
			iconTextLabelNode.storeModel((ModelNode)targetRef);
			return;
		}
		}
		super.storeTargetProperty(iconTextLabelNode, n, targetRef);
	}

	/**
	 * Adds listeners for the same six target ids as the target handlers.
	 */
	protected void addTargetPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7685: {
			iconTextLabelNode.applyTargetListListListener(changeListener);
			return;
		}
		case 7638: {
			iconTextLabelNode.applyIconColorListListener(changeListener);
			return;
		}
		case 7639: {
			iconTextLabelNode.applyIconFrameColorListListener(changeListener);
			return;
		}
		case 7686: {
			iconTextLabelNode.applyLabelNodeRefListListener(changeListener);
			return;
		}
		case 7605: {
			iconTextLabelNode.applyBaseNodeRefListListener(changeListener);
			return;
		}
		case 7598: {
			iconTextLabelNode.applyModelListListener(changeListener);
			return;
		}
		}
		super.addTargetPropertyListener((Node)iconTextLabelNode, n, changeListener);
	}

	/**
	 * Removes listeners for the same six target ids.
	 */
	protected void removeTargetPropertyListener(IconTextLabelNode iconTextLabelNode, int n, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(n != 0)) {
			throw new AssertionError();
		}
		switch (n) {
		case 7685: {
			iconTextLabelNode.applyTargetListHandleListener(changeListener);
			return;
		}
		case 7638: {
			iconTextLabelNode.applyIconColorHandleListener(changeListener);
			return;
		}
		case 7639: {
			iconTextLabelNode.applyIconFrameColorHandleListener(changeListener);
			return;
		}
		case 7686: {
			iconTextLabelNode.applyLabelNodeRefHandleListener(changeListener);
			return;
		}
		case 7605: {
			iconTextLabelNode.applyBaseNodeRefHandleListener(changeListener);
			return;
		}
		case 7598: {
			iconTextLabelNode.applyModelHandleListener(changeListener);
			return;
		}
		}
		super.removeTargetPropertyListener((Node)iconTextLabelNode, n, changeListener);
	}

	// Overrides for the base node types; each casts to the label node and forwards to the typed handler above.

	@Override
	public void removeComponentPropertyListener(GenericNode genericNode, int n, ChangeListener changeListener) {
		// Unchecked cast: a node of any other class throws ClassCastException before its id is
		// examined. A null node passes the cast and reaches the typed handler's assertion.
		this.removeComponentPropertyListener((IconTextLabelNode)genericNode, n, changeListener);
	}

	@Override
	public void addComponentPropertyListener(GenericNode genericNode, int n, ChangeListener changeListener) {
		this.addComponentPropertyListener((IconTextLabelNode)genericNode, n, changeListener);
	}

	@Override
	public void storeComponentProperty(GenericNode genericNode, int n, Component component) {
		this.storeComponentProperty((IconTextLabelNode)genericNode, n, component);
	}

	@Override
	public void writeComponentProperty(GenericNode genericNode, int n, Component component) {
		this.writeComponentProperty((IconTextLabelNode)genericNode, n, component);
	}

	@Override
	public Component readComponentProperty(GenericNode genericNode, int n) {
		return this.readComponentProperty((IconTextLabelNode)genericNode, n);
	}

	@Override
	protected void applyComponentProperty(GenericNode genericNode, int n, Component component) {
		this.applyComponentProperty((IconTextLabelNode)genericNode, n, component);
	}

	@Override
	public void removeIntPropertyListener(GenericNode genericNode, int n, ChangeListener changeListener) {
		this.removeIntPropertyListener((IconTextLabelNode)genericNode, n, changeListener);
	}

	@Override
	public void addIntPropertyListener(GenericNode genericNode, int n, ChangeListener changeListener) {
		this.addIntPropertyListener((IconTextLabelNode)genericNode, n, changeListener);
	}

	@Override
	public void storeIntProperty(GenericNode genericNode, int n, int n2) {
		this.storeIntProperty((IconTextLabelNode)genericNode, n, n2);
	}

	@Override
	public void writeIntProperty(GenericNode genericNode, int n, int n2) {
		this.writeIntProperty((IconTextLabelNode)genericNode, n, n2);
	}

	@Override
	public int readIntProperty(GenericNode genericNode, int n) {
		return this.readIntProperty((IconTextLabelNode)genericNode, n);
	}

	@Override
	protected void applyIntProperty(GenericNode genericNode, int n, int n2) {
		this.applyIntProperty((IconTextLabelNode)genericNode, n, n2);
	}

	@Override
	protected GenericNode createGenericNode() {
		// Same factory as createNode and createTargetRef, so the casts in these overrides hold for
		// nodes this definition creates.
		return this.createWidget();
	}

	@Override
	protected void removeTargetPropertyListener(Node node, int n, ChangeListener changeListener) {
		this.removeTargetPropertyListener((IconTextLabelNode)node, n, changeListener);
	}

	@Override
	protected void addTargetPropertyListener(Node node, int n, ChangeListener changeListener) {
		this.addTargetPropertyListener((IconTextLabelNode)node, n, changeListener);
	}

	@Override
	public void storeTargetProperty(Node node, int n, TargetRef targetRef) {
		this.storeTargetProperty((IconTextLabelNode)node, n, targetRef);
	}

	@Override
	public void writeTargetProperty(Node node, int n, TargetRef targetRef) {
		this.writeTargetProperty((IconTextLabelNode)node, n, targetRef);
	}

	@Override
	public TargetRef readTargetProperty(Node node, int n) {
		return this.readTargetProperty((IconTextLabelNode)node, n);
	}

	@Override
	protected void applyTargetProperty(Node node, int n, TargetRef targetRef) {
		this.applyTargetProperty((IconTextLabelNode)node, n, targetRef);
	}

	@Override
	public void removeStringPropertyListener(Node node, int n, ChangeListener changeListener) {
		this.removeStringPropertyListener((IconTextLabelNode)node, n, changeListener);
	}

	@Override
	public void addStringPropertyListener(Node node, int n, ChangeListener changeListener) {
		this.addStringPropertyListener((IconTextLabelNode)node, n, changeListener);
	}

	@Override
	public void storeStringProperty(Node node, int n, String string) {
		this.storeStringProperty((IconTextLabelNode)node, n, string);
	}

	@Override
	public void writeStringProperty(Node node, int n, String string) {
		this.writeStringProperty((IconTextLabelNode)node, n, string);
	}

	@Override
	public String readStringProperty(Node node, int n) {
		return this.readStringProperty((IconTextLabelNode)node, n);
	}

	@Override
	protected void applyStringProperty(Node node, int n, String string) {
		this.applyStringProperty((IconTextLabelNode)node, n, string);
	}

	@Override
	protected Node createNode() {
		return this.createWidget();
	}

	@Override
	protected void removeTargetPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		this.removeTargetPropertyListener((IconTextLabelNode)modelNode, n, changeListener);
	}

	@Override
	protected void addTargetPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		this.addTargetPropertyListener((IconTextLabelNode)modelNode, n, changeListener);
	}

	@Override
	public void storeTargetProperty(ModelNode modelNode, int n, TargetRef targetRef) {
		this.storeTargetProperty((IconTextLabelNode)modelNode, n, targetRef);
	}

	@Override
	public void writeTargetProperty(ModelNode modelNode, int n, TargetRef targetRef) {
		this.writeTargetProperty((IconTextLabelNode)modelNode, n, targetRef);
	}

	@Override
	public TargetRef readTargetProperty(ModelNode modelNode, int n) {
		return this.readTargetProperty((IconTextLabelNode)modelNode, n);
	}

	@Override
	protected void applyTargetProperty(ModelNode modelNode, int n, TargetRef targetRef) {
		this.applyTargetProperty((IconTextLabelNode)modelNode, n, targetRef);
	}

	@Override
	public void removeComponentPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		this.removeComponentPropertyListener((IconTextLabelNode)modelNode, n, changeListener);
	}

	@Override
	public void addComponentPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		this.addComponentPropertyListener((IconTextLabelNode)modelNode, n, changeListener);
	}

	@Override
	public void storeComponentProperty(ModelNode modelNode, int n, Component component) {
		this.storeComponentProperty((IconTextLabelNode)modelNode, n, component);
	}

	@Override
	public Component readComponentProperty(ModelNode modelNode, int n) {
		return this.readComponentProperty((IconTextLabelNode)modelNode, n);
	}

	@Override
	protected void applyComponentProperty(ModelNode modelNode, int n, Component component) {
		this.applyComponentProperty((IconTextLabelNode)modelNode, n, component);
	}

	@Override
	public void removeStringPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		this.removeStringPropertyListener((IconTextLabelNode)modelNode, n, changeListener);
	}

	@Override
	public void addStringPropertyListener(ModelNode modelNode, int n, ChangeListener changeListener) {
		this.addStringPropertyListener((IconTextLabelNode)modelNode, n, changeListener);
	}

	@Override
	public void storeStringProperty(ModelNode modelNode, int n, String string) {
		this.storeStringProperty((IconTextLabelNode)modelNode, n, string);
	}

	@Override
	public void writeStringProperty(ModelNode modelNode, int n, String string) {
		this.writeStringProperty((IconTextLabelNode)modelNode, n, string);
	}

	@Override
	public String readStringProperty(ModelNode modelNode, int n) {
		return this.readStringProperty((IconTextLabelNode)modelNode, n);
	}

	@Override
	protected void applyStringProperty(ModelNode modelNode, int n, String string) {
		this.applyStringProperty((IconTextLabelNode)modelNode, n, string);
	}

	@Override
	protected void applyIntProperty(TargetRef targetRef, int n, int n2) {
		// The TargetRef is cast straight to the node type. This holds because createTargetRef
		// returns an IconTextLabelNode.
		this.applyIntProperty((IconTextLabelNode)targetRef, n, n2);
	}

	@Override
	public int readIntProperty(TargetRef targetRef, int n) {
		return this.readIntProperty((IconTextLabelNode)targetRef, n);
	}

	@Override
	protected void removeTargetPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.removeTargetPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	protected void addTargetPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.addTargetPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	public void storeTargetProperty(NodeView nodeView, int n, TargetRef targetRef) {
		this.storeTargetProperty((IconTextLabelNode)nodeView, n, targetRef);
	}

	@Override
	public void writeTargetProperty(NodeView nodeView, int n, TargetRef targetRef) {
		this.writeTargetProperty((IconTextLabelNode)nodeView, n, targetRef);
	}

	@Override
	protected void applyTargetProperty(NodeView nodeView, int n, TargetRef targetRef) {
		this.applyTargetProperty((IconTextLabelNode)nodeView, n, targetRef);
	}

	@Override
	public TargetRef readTargetProperty(NodeView nodeView, int n) {
		return this.readTargetProperty((IconTextLabelNode)nodeView, n);
	}

	@Override
	public void removeComponentPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.removeComponentPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	public void addComponentPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.addComponentPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	public void storeComponentProperty(NodeView nodeView, int n, Component component) {
		this.storeComponentProperty((IconTextLabelNode)nodeView, n, component);
	}

	@Override
	public void writeComponentProperty(NodeView nodeView, int n, Component component) {
		this.writeComponentProperty((IconTextLabelNode)nodeView, n, component);
	}

	@Override
	protected void applyComponentProperty(NodeView nodeView, int n, Component component) {
		this.applyComponentProperty((IconTextLabelNode)nodeView, n, component);
	}

	@Override
	public Component readComponentProperty(NodeView nodeView, int n) {
		return this.readComponentProperty((IconTextLabelNode)nodeView, n);
	}

	@Override
	public void removeStringPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.removeStringPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	public void addStringPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.addStringPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	public void storeStringProperty(NodeView nodeView, int n, String string) {
		this.storeStringProperty((IconTextLabelNode)nodeView, n, string);
	}

	@Override
	public void writeStringProperty(NodeView nodeView, int n, String string) {
		this.writeStringProperty((IconTextLabelNode)nodeView, n, string);
	}

	@Override
	protected void applyStringProperty(NodeView nodeView, int n, String string) {
		this.applyStringProperty((IconTextLabelNode)nodeView, n, string);
	}

	@Override
	public String readStringProperty(NodeView nodeView, int n) {
		return this.readStringProperty((IconTextLabelNode)nodeView, n);
	}

	@Override
	public void removeFloatPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.removeFloatPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	public void addFloatPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.addFloatPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	public void storeFloatProperty(NodeView nodeView, int n, float f) {
		this.storeFloatProperty((IconTextLabelNode)nodeView, n, f);
	}

	@Override
	public void writeFloatProperty(NodeView nodeView, int n, float f) {
		this.writeFloatProperty((IconTextLabelNode)nodeView, n, f);
	}

	@Override
	protected void applyFloatProperty(NodeView nodeView, int n, float f) {
		this.applyFloatProperty((IconTextLabelNode)nodeView, n, f);
	}

	@Override
	public float readFloatProperty(NodeView nodeView, int n) {
		return this.readFloatProperty((IconTextLabelNode)nodeView, n);
	}

	@Override
	public void removeIntPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.removeIntPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	public void addIntPropertyListener(NodeView nodeView, int n, ChangeListener changeListener) {
		this.addIntPropertyListener((IconTextLabelNode)nodeView, n, changeListener);
	}

	@Override
	public void storeIntProperty(NodeView nodeView, int n, int n2) {
		this.storeIntProperty((IconTextLabelNode)nodeView, n, n2);
	}

	@Override
	public void writeIntProperty(NodeView nodeView, int n, int n2) {
		this.writeIntProperty((IconTextLabelNode)nodeView, n, n2);
	}

	@Override
	protected void applyIntProperty(NodeView nodeView, int n, int n2) {
		this.applyIntProperty((IconTextLabelNode)nodeView, n, n2);
	}

	@Override
	public int readIntProperty(NodeView nodeView, int n) {
		return this.readIntProperty((IconTextLabelNode)nodeView, n);
	}

	@Override
	protected TargetRef createTargetRef() {
		// The new node serves as the target reference itself, which is why the TargetRef overrides
		// can cast to IconTextLabelNode.
		return this.createWidget();
	}
}
