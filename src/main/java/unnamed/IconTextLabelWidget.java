/*
 * Defines the single shared widget type whose nodes are IconTextLabelNode. It declares six lazily
 * built property descriptors and routes every typed property access, by numeric id, to the
 * matching node field or node method. For each value kind (int, String, float, component, target),
 * apply assigns a node field directly, while read, write, store and listener add/remove call the
 * node's accessor of that name. An id a handler's switch does not match goes to the superclass
 * with the same arguments. The overloads at the end take the base node types, cast to
 * IconTextLabelNode and forward to the typed handlers.
 */
package unnamed;

import com.drarovan.ramona.core.Component;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.TargetRef;
import java.util.List;

/**
 * The constructor is private, so INSTANCE is the only object of this class. The descriptors live
 * in static fields and each is built with INSTANCE as its owner argument, so they belong to this
 * one definition whichever caller first asks for them.
 */
public class IconTextLabelWidget
extends WidgetDefinition {
	public static final IconTextLabelWidget INSTANCE;
	/**
	 * Each descriptor field starts null and is filled by its getter on first access. Later calls
	 * return that same object, so the id, default and other arguments given at creation are fixed
	 * for the rest of the run.
	 */
	private static StringProperty iconNameProperty;
	private static ColorProperty iconColorProperty;
	private static ColorProperty iconFrameColorProperty;
	private static PositionProperty iconPositionProperty;
	private static FloatProperty iconAlignmentProperty;
	private static IntProperty gapProperty;
	/**
	 * True when assertions are off for this class. Every Assertions.check below is then skipped by
	 * short-circuit, so the non-null node and non-zero id preconditions are enforced only when
	 * assertions are enabled.
	 */
	static final boolean assertionsDisabled;

	static {
		// Set before INSTANCE is created on the next line. If the constructor ran any code reading
		// this field, it would see the computed value and not the default false, which would count
		// as assertions enabled.
		assertionsDisabled = !IconTextLabelWidget.class.desiredAssertionStatus();
		INSTANCE = new IconTextLabelWidget();
		// These null assignments run after INSTANCE is built. If building INSTANCE had already
		// created a descriptor through one of the getters, that object would be dropped here, and
		// the next getter call would build a new one.
		iconNameProperty = null;
		iconColorProperty = null;
		iconFrameColorProperty = null;
		iconPositionProperty = null;
		iconAlignmentProperty = null;
		gapProperty = null;
	}

	/**
	 * The name string and the number are passed unchanged to the superclass constructor. Being
	 * private, this constructor runs once, from the static initializer.
	 */
	private IconTextLabelWidget() {
		super("icon_text_label_widget", 2096);
	}

	/**
	 * Fills the superclass's static list WidgetDefinition.properties, not a per-instance list, by
	 * way of the addProperties override below.
	 */
	@Override
	public void initProperties() {
		this.addProperties(WidgetDefinition.properties);
	}

	@Override
	protected void addProperties(List properties) {
		// Superclass properties are added first, then this widget's six in a fixed order, so they
		// end up after the inherited ones in the list. Each getter call here also builds its
		// descriptor on first use, so after this method all six static fields are non-null.
		super.addProperties(properties);
		this.addProperty(this.getIconName(), properties);
		this.addProperty(this.getIconColor(), properties);
		this.addProperty(this.getIconFrameColor(), properties);
		this.addProperty(this.getIconPosition(), properties);
		this.addProperty(this.getIconAlignment(), properties);
		this.addProperty(this.getGap(), properties);
	}

	/**
	 * Adds nothing of its own. The descriptors are static and this method does not touch them, so
	 * they survive a reset unchanged.
	 */
	@Override
	public void onReset() {
		super.onReset();
	}

	/**
	 * Names the same class that createWidget instantiates and that every forwarding overload below
	 * casts to.
	 */
	@Override
	public Class getTargetClass() {
		return IconTextLabelNode.class;
	}

	/**
	 * The one factory for new nodes. createNode, createGenericNode and createTargetRef all return
	 * its result, so IconTextLabelNode must be assignable to each of those return types.
	 */
	protected IconTextLabelNode createWidget() {
		return new IconTextLabelNode();
	}

	/**
	 * Builds the descriptor on the first call and returns the cached one afterwards. The default
	 * icon name and id are given in the existing comment. The remaining arguments are passed
	 * through as they stand.
	 */
	public StringProperty getIconName() {
		if (iconNameProperty == null) {
			// Default is the empty string; id 7637 is matched in the string and string listener
			// handlers.
			iconNameProperty = new StringProperty("icon_name", 7637, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		// Checks that lazy creation left a value. With assertions disabled, the left operand is
		// false and Assertions.check is never called.
		if (!assertionsDisabled && !Assertions.check(iconNameProperty != null)) {
			throw new AssertionError();
		}
		return iconNameProperty;
	}

	/**
	 * Same lazy pattern as getIconName. The default color is ColorValue.DEFAULT, and the property
	 * name string is passed twice.
	 */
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

	/**
	 * Id 7639 is matched only in the target handlers, where the node receives it as a NodeRef, as
	 * with the icon color. The default is ColorValue.DEFAULT.
	 */
	public ColorProperty getIconFrameColor() {
		if (iconFrameColorProperty == null) {
			iconFrameColorProperty = new ColorProperty("icon_frame_color", 7639, INSTANCE, ColorValue.DEFAULT, CacheStrength.SHARED, "icon_frame_color", true, 394);
		}
		if (!assertionsDisabled && !Assertions.check(iconFrameColorProperty != null)) {
			throw new AssertionError();
		}
		return iconFrameColorProperty;
	}

	/**
	 * Id 7640 appears in the component handlers, where the node receives it as a
	 * PositionComponent. The default is whatever PositionType.INSTANCE returns for index 2.
	 */
	public PositionProperty getIconPosition() {
		if (iconPositionProperty == null) {
			iconPositionProperty = new PositionProperty("icon_position", 7640, INSTANCE, PositionType.INSTANCE, PositionType.INSTANCE.fromIndex(2), 394);
		}
		if (!assertionsDisabled && !Assertions.check(iconPositionProperty != null)) {
			throw new AssertionError();
		}
		return iconPositionProperty;
	}

	/**
	 * Default 0.5f. Id 7641 is the only id the float handlers match, and they route it to the
	 * node's icon alignment.
	 */
	public FloatProperty getIconAlignment() {
		if (iconAlignmentProperty == null) {
			iconAlignmentProperty = new FloatProperty("icon_alignment", 7641, INSTANCE, 0.5f, 394, null, null);
		}
		if (!assertionsDisabled && !Assertions.check(iconAlignmentProperty != null)) {
			throw new AssertionError();
		}
		return iconAlignmentProperty;
	}

	/**
	 * Default 2. Id 7642 is matched by the int handlers, which route it to the node's gap field
	 * and gap accessors. Both bounds passed are the extremes of the int range.
	 */
	public IntProperty getGap() {
		if (gapProperty == null) {
			gapProperty = new IntProperty("gap", 7642, INSTANCE, 2, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		if (!assertionsDisabled && !Assertions.check(gapProperty != null)) {
			throw new AssertionError();
		}
		return gapProperty;
	}

	/**
	 * Assigns the node field directly for ids 7642 and 7679 and calls no node method, unlike
	 * writeIntProperty. For example, id 7642 with value 5 sets gap to 5 and returns before the
	 * superclass is reached. Any other id goes to super.
	 */
	protected void applyIntProperty(IconTextLabelNode iconTextLabelNode, int id, int value) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		// An id of 0 is rejected when assertions are on, so no property handled here may use id 0.
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7642: {
			iconTextLabelNode.gap = value;
			return;
		}
		case 7679: {
			iconTextLabelNode.labelInt = value;
			return;
		}
		}
		super.applyIntProperty(iconTextLabelNode, id, value);
	}

	/**
	 * Besides 7642 and 7679, this handler also answers id 14 with the node's base int value.
	 * Apply, write and store have no case for 14, so for those it falls through to the superclass.
	 */
	public int readIntProperty(IconTextLabelNode iconTextLabelNode, int id) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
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
		// Ids other than 14, 7642 and 7679 are read by the superclass; the result it returns is
		// passed back unchanged.
		return super.readIntProperty(iconTextLabelNode, id);
	}

	/**
	 * Passes the value to the node's write method for the id rather than assigning the field the
	 * way applyIntProperty does.
	 */
	public void writeIntProperty(IconTextLabelNode iconTextLabelNode, int id, int value) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7642: {
			iconTextLabelNode.writeGap(value);
			return;
		}
		case 7679: {
			iconTextLabelNode.writeLabelInt(value);
			return;
		}
		}
		super.writeIntProperty(iconTextLabelNode, id, value);
	}

	/**
	 * Same two ids as writeIntProperty, routed to the node's store methods.
	 */
	public void storeIntProperty(IconTextLabelNode iconTextLabelNode, int id, int value) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7642: {
			iconTextLabelNode.storeGap(value);
			return;
		}
		case 7679: {
			iconTextLabelNode.storeLabelInt(value);
			return;
		}
		}
		super.storeIntProperty(iconTextLabelNode, id, value);
	}

	/**
	 * Registers the listener with the node for gap (7642) or the label int (7679); other ids go to
	 * the superclass. A listener added here is removed by passing the same id to
	 * removeIntPropertyListener.
	 */
	public void addIntPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7642: {
			iconTextLabelNode.addGapListener(changeListener);
			return;
		}
		case 7679: {
			iconTextLabelNode.addLabelIntListener(changeListener);
			return;
		}
		}
		super.addIntPropertyListener(iconTextLabelNode, id, changeListener);
	}

	/**
	 * Mirrors addIntPropertyListener with the same id split, so removal reaches the node method
	 * that matches the one used to add.
	 */
	public void removeIntPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7642: {
			iconTextLabelNode.removeGapListener(changeListener);
			return;
		}
		case 7679: {
			iconTextLabelNode.removeLabelIntListener(changeListener);
			return;
		}
		}
		super.removeIntPropertyListener(iconTextLabelNode, id, changeListener);
	}

	/**
	 * Handles three string ids, 7637 icon name, 7684 label text and 7607 base text, each assigned
	 * straight into the node field. No check on the value is made here, so a null string is stored
	 * as given.
	 */
	protected void applyStringProperty(IconTextLabelNode iconTextLabelNode, int id, String value) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7637: {
			iconTextLabelNode.iconName = value;
			return;
		}
		case 7684: {
			iconTextLabelNode.labelText = value;
			return;
		}
		case 7607: {
			iconTextLabelNode.baseText = value;
			return;
		}
		}
		super.applyStringProperty(iconTextLabelNode, id, value);
	}

	/**
	 * Reads the same three string ids through the node's getters rather than its fields.
	 */
	public String readStringProperty(IconTextLabelNode iconTextLabelNode, int id) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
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
		// The cast to Node makes the call use the superclass overload that takes a Node for ids
		// this class does not handle.
		return super.readStringProperty((Node)iconTextLabelNode, id);
	}

	/**
	 * Same three ids as applyStringProperty, passed to the node's write methods.
	 */
	public void writeStringProperty(IconTextLabelNode iconTextLabelNode, int id, String value) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7637: {
			iconTextLabelNode.writeIconName(value);
			return;
		}
		case 7684: {
			iconTextLabelNode.writeLabelText(value);
			return;
		}
		case 7607: {
			iconTextLabelNode.writeBaseText(value);
			return;
		}
		}
		super.writeStringProperty(iconTextLabelNode, id, value);
	}

	/**
	 * Same three ids, passed to the node's store methods.
	 */
	public void storeStringProperty(IconTextLabelNode iconTextLabelNode, int id, String value) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7637: {
			iconTextLabelNode.storeIconName(value);
			return;
		}
		case 7684: {
			iconTextLabelNode.storeLabelText(value);
			return;
		}
		case 7607: {
			iconTextLabelNode.storeBaseText(value);
			return;
		}
		}
		super.storeStringProperty(iconTextLabelNode, id, value);
	}

	/**
	 * Listener registration for the three string ids. The fallback uses the superclass's Node
	 * overload, chosen by the cast, as in readStringProperty.
	 */
	public void addStringPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7637: {
			iconTextLabelNode.addIconNameListener(changeListener);
			return;
		}
		case 7684: {
			iconTextLabelNode.addLabelTextListener(changeListener);
			return;
		}
		case 7607: {
			iconTextLabelNode.addBaseTextListener(changeListener);
			return;
		}
		}
		super.addStringPropertyListener((Node)iconTextLabelNode, id, changeListener);
	}

	/**
	 * Removal mirror of addStringPropertyListener for the same three ids.
	 */
	public void removeStringPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7637: {
			iconTextLabelNode.removeIconNameListener(changeListener);
			return;
		}
		case 7684: {
			iconTextLabelNode.removeLabelTextListener(changeListener);
			return;
		}
		case 7607: {
			iconTextLabelNode.removeBaseTextListener(changeListener);
			return;
		}
		}
		super.removeStringPropertyListener((Node)iconTextLabelNode, id, changeListener);
	}

	/**
	 * Only id 7641 is a float here.
	 */
	protected void applyFloatProperty(IconTextLabelNode iconTextLabelNode, int id, float value) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		// Any other id is left to the superclass. For example, id 7642 passed here does not match
		// and goes to super, because gap is handled by the int handlers.
		switch (id) {
		case 7641: {
			iconTextLabelNode.iconAlignment = value;
			return;
		}
		}
		super.applyFloatProperty(iconTextLabelNode, id, value);
	}

	/**
	 * Reads the icon alignment through the node's getter. For a node that has not yet received a
	 * value, what this returns depends on the node, not on the 0.5f descriptor default.
	 */
	public float readFloatProperty(IconTextLabelNode iconTextLabelNode, int id) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7641: {
			return iconTextLabelNode.getIconAlignment();
		}
		}
		return super.readFloatProperty(iconTextLabelNode, id);
	}

	/**
	 * Of the float handlers, only applyFloatProperty writes the field itself. This one reaches the
	 * node through writeIconAlignment.
	 */
	public void writeFloatProperty(IconTextLabelNode iconTextLabelNode, int id, float value) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7641: {
			iconTextLabelNode.writeIconAlignment(value);
			return;
		}
		}
		super.writeFloatProperty(iconTextLabelNode, id, value);
	}

	/**
	 * Routes id 7641 to storeIconAlignment. Other ids go to the superclass as in the other float
	 * handlers.
	 */
	public void storeFloatProperty(IconTextLabelNode iconTextLabelNode, int id, float value) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7641: {
			iconTextLabelNode.storeIconAlignment(value);
			return;
		}
		}
		super.storeFloatProperty(iconTextLabelNode, id, value);
	}

	/**
	 * Registers an icon alignment listener for id 7641 only.
	 */
	public void addFloatPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7641: {
			iconTextLabelNode.addIconAlignmentListener(changeListener);
			return;
		}
		}
		super.addFloatPropertyListener(iconTextLabelNode, id, changeListener);
	}

	/**
	 * Removes a listener of id 7641, the icon alignment.
	 */
	public void removeFloatPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7641: {
			iconTextLabelNode.removeIconAlignmentListener(changeListener);
			return;
		}
		}
		super.removeFloatPropertyListener(iconTextLabelNode, id, changeListener);
	}

	/**
	 * Three component ids, each cast to its own type before assignment: 7640 to PositionComponent,
	 * 7678 to FrameComponent and 7603 to ValueComponent. A component of the wrong class for its id
	 * throws ClassCastException before the field changes. A null component passes the cast and is
	 * stored as null.
	 */
	protected void applyComponentProperty(IconTextLabelNode iconTextLabelNode, int id, Component component) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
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
		super.applyComponentProperty(iconTextLabelNode, id, component);
	}

	/**
	 * Returns the node's getter result for each of the three component ids, typed as Component.
	 */
	public Component readComponentProperty(IconTextLabelNode iconTextLabelNode, int id) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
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
		return super.readComponentProperty(iconTextLabelNode, id);
	}

	/**
	 * Uses the same per-id casts as applyComponentProperty but calls the node's write methods. The
	 * cases are listed in a different order, yet each id still reaches only its own method.
	 */
	public void writeComponentProperty(IconTextLabelNode iconTextLabelNode, int id, Component component) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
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
		super.writeComponentProperty(iconTextLabelNode, id, component);
	}

	/**
	 * Same casts and ids as writeComponentProperty, routed to the node's store methods.
	 */
	public void storeComponentProperty(IconTextLabelNode iconTextLabelNode, int id, Component component) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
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
		super.storeComponentProperty(iconTextLabelNode, id, component);
	}

	/**
	 * Registers component listeners for 7640, 7678 and 7603. No cast is needed because only the
	 * listener is passed on.
	 */
	public void addComponentPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7640: {
			iconTextLabelNode.addIconPositionListener(changeListener);
			return;
		}
		case 7678: {
			iconTextLabelNode.addFrameComponentListener(changeListener);
			return;
		}
		case 7603: {
			iconTextLabelNode.addValueComponentListener(changeListener);
			return;
		}
		}
		super.addComponentPropertyListener(iconTextLabelNode, id, changeListener);
	}

	/**
	 * Removal mirror of addComponentPropertyListener for the same three component ids.
	 */
	public void removeComponentPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7640: {
			iconTextLabelNode.removeIconPositionListener(changeListener);
			return;
		}
		case 7678: {
			iconTextLabelNode.removeFrameComponentListener(changeListener);
			return;
		}
		case 7603: {
			iconTextLabelNode.removeValueComponentListener(changeListener);
			return;
		}
		}
		super.removeComponentPropertyListener(iconTextLabelNode, id, changeListener);
	}

	/**
	 * Six target ids, each cast before assignment: 7685 to TargetListRef; 7638, 7639, 7686 and
	 * 7605 to NodeRef; and 7598 to ModelNode. A value of the wrong class for its id throws
	 * ClassCastException, and the field keeps its old value.
	 */
	protected void applyTargetProperty(IconTextLabelNode iconTextLabelNode, int id, TargetRef targetRef) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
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
		super.applyTargetProperty(iconTextLabelNode, id, targetRef);
	}

	/**
	 * Returns the node getter results for the six target ids, typed as TargetRef.
	 */
	public TargetRef readTargetProperty(IconTextLabelNode iconTextLabelNode, int id) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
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
		// As in readStringProperty, the Node cast chooses the superclass overload used for
		// unmatched ids.
		return super.readTargetProperty((Node)iconTextLabelNode, id);
	}

	/**
	 * Each reference value is cast twice before the write call, for example 7638 first to NodeRef
	 * and then to NodeRefSource, so it must be an instance of both types. The model id 7598 is
	 * cast only to ModelNode.
	 */
	public void writeTargetProperty(IconTextLabelNode iconTextLabelNode, int id, TargetRef targetRef) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
		case 7685: {
			iconTextLabelNode.writeTargetList((TargetListRefSource)(TargetListRef)targetRef);
			return;
		}
		case 7638: {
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
			iconTextLabelNode.writeModel((ModelNode)targetRef);
			return;
		}
		}
		super.writeTargetProperty(iconTextLabelNode, id, targetRef);
	}

	/**
	 * Unlike writeTargetProperty, the store methods take the single-cast types TargetListRef,
	 * NodeRef and ModelNode directly.
	 */
	public void storeTargetProperty(IconTextLabelNode iconTextLabelNode, int id, TargetRef targetRef) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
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
		super.storeTargetProperty(iconTextLabelNode, id, targetRef);
	}

	/**
	 * Adds listeners for the same six target ids as the target handlers.
	 */
	protected void addTargetPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		// The ids match those of applyTargetProperty. Any other id is registered by the superclass
		// through its Node overload.
		switch (id) {
		case 7685: {
			iconTextLabelNode.addTargetListListener(changeListener);
			return;
		}
		case 7638: {
			iconTextLabelNode.addIconColorListener(changeListener);
			return;
		}
		case 7639: {
			iconTextLabelNode.addIconFrameColorListener(changeListener);
			return;
		}
		case 7686: {
			iconTextLabelNode.addLabelNodeRefListener(changeListener);
			return;
		}
		case 7605: {
			iconTextLabelNode.addBaseNodeRefListener(changeListener);
			return;
		}
		case 7598: {
			iconTextLabelNode.addModelListener(changeListener);
			return;
		}
		}
		super.addTargetPropertyListener((Node)iconTextLabelNode, id, changeListener);
	}

	/**
	 * Removes listeners for the same six target ids.
	 */
	protected void removeTargetPropertyListener(IconTextLabelNode iconTextLabelNode, int id, ChangeListener changeListener) {
		if (!assertionsDisabled && !Assertions.check(iconTextLabelNode != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Assertions.check(id != 0)) {
			throw new AssertionError();
		}
		// Uses the same case set as addTargetPropertyListener, so each listener is removed through
		// the node method that pairs with the one that added it.
		switch (id) {
		case 7685: {
			iconTextLabelNode.removeTargetListListener(changeListener);
			return;
		}
		case 7638: {
			iconTextLabelNode.removeIconColorListener(changeListener);
			return;
		}
		case 7639: {
			iconTextLabelNode.removeIconFrameColorListener(changeListener);
			return;
		}
		case 7686: {
			iconTextLabelNode.removeLabelNodeRefListener(changeListener);
			return;
		}
		case 7605: {
			iconTextLabelNode.removeBaseNodeRefListener(changeListener);
			return;
		}
		case 7598: {
			iconTextLabelNode.removeModelListener(changeListener);
			return;
		}
		}
		super.removeTargetPropertyListener((Node)iconTextLabelNode, id, changeListener);
	}

	// Overrides for the base node types; each casts to the label node and forwards to the typed handler above.

	@Override
	public void removeComponentPropertyListener(GenericNode genericNode, int id, ChangeListener changeListener) {
		// A node of another class throws ClassCastException here, before any assertion runs. A
		// null node passes the cast and is then caught by the typed handler's null assertion, but
		// only when assertions are enabled.
		this.removeComponentPropertyListener((IconTextLabelNode)genericNode, id, changeListener);
	}

	@Override
	public void addComponentPropertyListener(GenericNode genericNode, int id, ChangeListener changeListener) {
		this.addComponentPropertyListener((IconTextLabelNode)genericNode, id, changeListener);
	}

	@Override
	public void storeComponentProperty(GenericNode genericNode, int id, Component component) {
		this.storeComponentProperty((IconTextLabelNode)genericNode, id, component);
	}

	@Override
	public void writeComponentProperty(GenericNode genericNode, int id, Component component) {
		// GenericNode callers get only the component and int handlers, plus createGenericNode.
		// Each is a cast followed by the typed call.
		this.writeComponentProperty((IconTextLabelNode)genericNode, id, component);
	}

	@Override
	public Component readComponentProperty(GenericNode genericNode, int id) {
		return this.readComponentProperty((IconTextLabelNode)genericNode, id);
	}

	@Override
	protected void applyComponentProperty(GenericNode genericNode, int id, Component component) {
		this.applyComponentProperty((IconTextLabelNode)genericNode, id, component);
	}

	@Override
	public void removeIntPropertyListener(GenericNode genericNode, int id, ChangeListener changeListener) {
		this.removeIntPropertyListener((IconTextLabelNode)genericNode, id, changeListener);
	}

	@Override
	public void addIntPropertyListener(GenericNode genericNode, int id, ChangeListener changeListener) {
		this.addIntPropertyListener((IconTextLabelNode)genericNode, id, changeListener);
	}

	@Override
	public void storeIntProperty(GenericNode genericNode, int id, int value) {
		this.storeIntProperty((IconTextLabelNode)genericNode, id, value);
	}

	@Override
	public void writeIntProperty(GenericNode genericNode, int id, int value) {
		this.writeIntProperty((IconTextLabelNode)genericNode, id, value);
	}

	@Override
	public int readIntProperty(GenericNode genericNode, int id) {
		return this.readIntProperty((IconTextLabelNode)genericNode, id);
	}

	@Override
	protected void applyIntProperty(GenericNode genericNode, int id, int value) {
		this.applyIntProperty((IconTextLabelNode)genericNode, id, value);
	}

	/**
	 * Shares createWidget with createNode and createTargetRef, so every call builds a fresh
	 * IconTextLabelNode rather than reusing one.
	 */
	@Override
	protected GenericNode createGenericNode() {
		return this.createWidget();
	}

	@Override
	protected void removeTargetPropertyListener(Node node, int id, ChangeListener changeListener) {
		// Node-typed callers reach the target and string handlers. The typed handlers' own
		// fallbacks send unknown ids back to the superclass, not to these overloads.
		this.removeTargetPropertyListener((IconTextLabelNode)node, id, changeListener);
	}

	@Override
	protected void addTargetPropertyListener(Node node, int id, ChangeListener changeListener) {
		this.addTargetPropertyListener((IconTextLabelNode)node, id, changeListener);
	}

	@Override
	public void storeTargetProperty(Node node, int id, TargetRef targetRef) {
		this.storeTargetProperty((IconTextLabelNode)node, id, targetRef);
	}

	@Override
	public void writeTargetProperty(Node node, int id, TargetRef targetRef) {
		this.writeTargetProperty((IconTextLabelNode)node, id, targetRef);
	}

	@Override
	public TargetRef readTargetProperty(Node node, int id) {
		return this.readTargetProperty((IconTextLabelNode)node, id);
	}

	@Override
	protected void applyTargetProperty(Node node, int id, TargetRef targetRef) {
		this.applyTargetProperty((IconTextLabelNode)node, id, targetRef);
	}

	@Override
	public void removeStringPropertyListener(Node node, int id, ChangeListener changeListener) {
		this.removeStringPropertyListener((IconTextLabelNode)node, id, changeListener);
	}

	@Override
	public void addStringPropertyListener(Node node, int id, ChangeListener changeListener) {
		this.addStringPropertyListener((IconTextLabelNode)node, id, changeListener);
	}

	@Override
	public void storeStringProperty(Node node, int id, String value) {
		this.storeStringProperty((IconTextLabelNode)node, id, value);
	}

	@Override
	public void writeStringProperty(Node node, int id, String value) {
		this.writeStringProperty((IconTextLabelNode)node, id, value);
	}

	@Override
	public String readStringProperty(Node node, int id) {
		return this.readStringProperty((IconTextLabelNode)node, id);
	}

	@Override
	protected void applyStringProperty(Node node, int id, String value) {
		this.applyStringProperty((IconTextLabelNode)node, id, value);
	}

	@Override
	protected Node createNode() {
		// Returns a new node from the same factory used by createGenericNode.
		return this.createWidget();
	}

	@Override
	protected void removeTargetPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		// ModelNode-typed callers are cast the same way, so a ModelNode that is not an
		// IconTextLabelNode throws ClassCastException before any handler logic runs.
		this.removeTargetPropertyListener((IconTextLabelNode)modelNode, id, changeListener);
	}

	@Override
	protected void addTargetPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		this.addTargetPropertyListener((IconTextLabelNode)modelNode, id, changeListener);
	}

	@Override
	public void storeTargetProperty(ModelNode modelNode, int id, TargetRef targetRef) {
		this.storeTargetProperty((IconTextLabelNode)modelNode, id, targetRef);
	}

	@Override
	public void writeTargetProperty(ModelNode modelNode, int id, TargetRef targetRef) {
		this.writeTargetProperty((IconTextLabelNode)modelNode, id, targetRef);
	}

	@Override
	public TargetRef readTargetProperty(ModelNode modelNode, int id) {
		return this.readTargetProperty((IconTextLabelNode)modelNode, id);
	}

	@Override
	protected void applyTargetProperty(ModelNode modelNode, int id, TargetRef targetRef) {
		this.applyTargetProperty((IconTextLabelNode)modelNode, id, targetRef);
	}

	@Override
	public void removeComponentPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		this.removeComponentPropertyListener((IconTextLabelNode)modelNode, id, changeListener);
	}

	@Override
	public void addComponentPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		this.addComponentPropertyListener((IconTextLabelNode)modelNode, id, changeListener);
	}

	@Override
	public void storeComponentProperty(ModelNode modelNode, int id, Component component) {
		this.storeComponentProperty((IconTextLabelNode)modelNode, id, component);
	}

	@Override
	public Component readComponentProperty(ModelNode modelNode, int id) {
		return this.readComponentProperty((IconTextLabelNode)modelNode, id);
	}

	@Override
	protected void applyComponentProperty(ModelNode modelNode, int id, Component component) {
		this.applyComponentProperty((IconTextLabelNode)modelNode, id, component);
	}

	@Override
	public void removeStringPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		this.removeStringPropertyListener((IconTextLabelNode)modelNode, id, changeListener);
	}

	@Override
	public void addStringPropertyListener(ModelNode modelNode, int id, ChangeListener changeListener) {
		this.addStringPropertyListener((IconTextLabelNode)modelNode, id, changeListener);
	}

	@Override
	public void storeStringProperty(ModelNode modelNode, int id, String value) {
		this.storeStringProperty((IconTextLabelNode)modelNode, id, value);
	}

	@Override
	public void writeStringProperty(ModelNode modelNode, int id, String value) {
		this.writeStringProperty((IconTextLabelNode)modelNode, id, value);
	}

	@Override
	public String readStringProperty(ModelNode modelNode, int id) {
		return this.readStringProperty((IconTextLabelNode)modelNode, id);
	}

	@Override
	protected void applyStringProperty(ModelNode modelNode, int id, String value) {
		this.applyStringProperty((IconTextLabelNode)modelNode, id, value);
	}

	@Override
	protected void applyIntProperty(TargetRef targetRef, int id, int value) {
		// Only the apply and read int handlers have TargetRef overloads here. The reference is
		// cast to IconTextLabelNode like the node-typed overloads.
		this.applyIntProperty((IconTextLabelNode)targetRef, id, value);
	}

	@Override
	public int readIntProperty(TargetRef targetRef, int id) {
		return this.readIntProperty((IconTextLabelNode)targetRef, id);
	}

	@Override
	protected void removeTargetPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		// NodeView overloads cover all five value kinds. Among the base-type overloads here, they
		// are the only route into the float handlers.
		this.removeTargetPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	protected void addTargetPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		this.addTargetPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	public void storeTargetProperty(NodeView nodeView, int id, TargetRef targetRef) {
		this.storeTargetProperty((IconTextLabelNode)nodeView, id, targetRef);
	}

	@Override
	public void writeTargetProperty(NodeView nodeView, int id, TargetRef targetRef) {
		this.writeTargetProperty((IconTextLabelNode)nodeView, id, targetRef);
	}

	@Override
	protected void applyTargetProperty(NodeView nodeView, int id, TargetRef targetRef) {
		this.applyTargetProperty((IconTextLabelNode)nodeView, id, targetRef);
	}

	@Override
	public TargetRef readTargetProperty(NodeView nodeView, int id) {
		return this.readTargetProperty((IconTextLabelNode)nodeView, id);
	}

	@Override
	public void removeComponentPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		this.removeComponentPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	public void addComponentPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		this.addComponentPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	public void storeComponentProperty(NodeView nodeView, int id, Component component) {
		this.storeComponentProperty((IconTextLabelNode)nodeView, id, component);
	}

	@Override
	public void writeComponentProperty(NodeView nodeView, int id, Component component) {
		this.writeComponentProperty((IconTextLabelNode)nodeView, id, component);
	}

	@Override
	protected void applyComponentProperty(NodeView nodeView, int id, Component component) {
		this.applyComponentProperty((IconTextLabelNode)nodeView, id, component);
	}

	@Override
	public Component readComponentProperty(NodeView nodeView, int id) {
		return this.readComponentProperty((IconTextLabelNode)nodeView, id);
	}

	@Override
	public void removeStringPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		this.removeStringPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	public void addStringPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		this.addStringPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	public void storeStringProperty(NodeView nodeView, int id, String value) {
		this.storeStringProperty((IconTextLabelNode)nodeView, id, value);
	}

	@Override
	public void writeStringProperty(NodeView nodeView, int id, String value) {
		this.writeStringProperty((IconTextLabelNode)nodeView, id, value);
	}

	@Override
	protected void applyStringProperty(NodeView nodeView, int id, String value) {
		this.applyStringProperty((IconTextLabelNode)nodeView, id, value);
	}

	@Override
	public String readStringProperty(NodeView nodeView, int id) {
		return this.readStringProperty((IconTextLabelNode)nodeView, id);
	}

	@Override
	public void removeFloatPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		// Float access forwarded from a NodeView ends in the float handlers above, which match
		// only id 7641 before deferring to the superclass.
		this.removeFloatPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	public void addFloatPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		this.addFloatPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	public void storeFloatProperty(NodeView nodeView, int id, float value) {
		this.storeFloatProperty((IconTextLabelNode)nodeView, id, value);
	}

	@Override
	public void writeFloatProperty(NodeView nodeView, int id, float value) {
		this.writeFloatProperty((IconTextLabelNode)nodeView, id, value);
	}

	@Override
	protected void applyFloatProperty(NodeView nodeView, int id, float value) {
		this.applyFloatProperty((IconTextLabelNode)nodeView, id, value);
	}

	@Override
	public float readFloatProperty(NodeView nodeView, int id) {
		return this.readFloatProperty((IconTextLabelNode)nodeView, id);
	}

	@Override
	public void removeIntPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		// Int access from a NodeView uses the same typed handlers as the GenericNode and TargetRef
		// overloads, so id 14 is still answered only by readIntProperty.
		this.removeIntPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	public void addIntPropertyListener(NodeView nodeView, int id, ChangeListener changeListener) {
		this.addIntPropertyListener((IconTextLabelNode)nodeView, id, changeListener);
	}

	@Override
	public void storeIntProperty(NodeView nodeView, int id, int value) {
		this.storeIntProperty((IconTextLabelNode)nodeView, id, value);
	}

	@Override
	public void writeIntProperty(NodeView nodeView, int id, int value) {
		this.writeIntProperty((IconTextLabelNode)nodeView, id, value);
	}

	@Override
	protected void applyIntProperty(NodeView nodeView, int id, int value) {
		this.applyIntProperty((IconTextLabelNode)nodeView, id, value);
	}

	@Override
	public int readIntProperty(NodeView nodeView, int id) {
		return this.readIntProperty((IconTextLabelNode)nodeView, id);
	}

	@Override
	protected TargetRef createTargetRef() {
		// The third entry into createWidget, returned here typed as TargetRef.
		return this.createWidget();
	}
}
