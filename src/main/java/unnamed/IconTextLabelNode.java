/*
 * Keeps each property in a plain field and routes every change through changeField with the
 * property's id, the current value, the new value, a setter lambda and a flag that is true for
 * write and false for store. Listeners are registered under those same ids, so each add/remove
 * pair is tied to exactly the id its field's changes use. Base text is the exception: it has no
 * field here and is carried by the inherited tooltip through the tooltip methods.
 */
package unnamed;

/**
 * The node of an icon-text label: its own properties icon_name (7637), icon_color (7638),
 * icon_frame_color (7639), icon_position (7640), icon_alignment (7641) and gap (7642), and the
 * values its definition keeps for ids of its bases. write records an undo step and notifies,
 * store only notifies; of each listener pair the first adds, the second removes (see
 * WidgetDefinition).
 */
public class IconTextLabelNode extends GenericNode {
	/**
	 * These fields are package-private; assigning one directly bypasses changeField, so it records
	 * no undo step and notifies no listener.
	 */
	int gap;
	int labelInt;
	String iconName;
	String labelText;
	float iconAlignment;
	PositionComponent iconPosition;
	FrameComponent frameComponent;
	ValueComponent valueComponent;
	TargetListRef targetList;
	NodeRef iconColor;
	NodeRef iconFrameColor;
	NodeRef labelNodeRef;
	NodeRef baseNodeRef;
	ModelNode model;

	/**
	 * Id 14, the int value of the base, which for this node is its gap.
	 */
	public int getBaseIntValue() {
		// There is no separate field for id 14: reads return gap, and changes to it go through
		// writeGap and storeGap under id 7642.
		return gap;
	}

	public int getGap() {
		return gap;
	}

	public void writeGap(int value) {
		// The current gap is read as the old value before the lambda assigns the new one, so it is
		// the value this write replaces; true selects the undoable write path.
		changeField(7642, gap, value, v -> gap = v, true);
	}

	public void storeGap(int value) {
		// Uses the same id and setter as writeGap; false selects the store path, which notifies
		// without adding an undo step.
		changeField(7642, gap, value, v -> gap = v, false);
	}

	public void addGapListener(ChangeListener listener) {
		// Registered under 7642, the id that both writeGap and storeGap report, so this listener
		// sees changes made either way.
		addFieldListener(7642, listener);
	}

	public void removeGapListener(ChangeListener listener) {
		removeFieldListener(7642, listener);
	}

	public int getLabelInt() {
		return labelInt;
	}

	public void writeLabelInt(int value) {
		// labelInt uses id 7679, which is not among the node's own icon ids, so it is one of the
		// base values the definition keeps; labelText (7684), frameComponent (7678) and the other
		// base fields follow the same pattern.
		changeField(7679, labelInt, value, v -> labelInt = v, true);
	}

	public void storeLabelInt(int value) {
		changeField(7679, labelInt, value, v -> labelInt = v, false);
	}

	public void addLabelIntListener(ChangeListener listener) {
		addFieldListener(7679, listener);
	}

	public void removeLabelIntListener(ChangeListener listener) {
		removeFieldListener(7679, listener);
	}

	public String getIconName() {
		return iconName;
	}

	public void writeIconName(String value) {
		changeField(7637, iconName, value, v -> iconName = v, true);
	}

	public void storeIconName(String value) {
		changeField(7637, iconName, value, v -> iconName = v, false);
	}

	public void addIconNameListener(ChangeListener listener) {
		addFieldListener(7637, listener);
	}

	public void removeIconNameListener(ChangeListener listener) {
		removeFieldListener(7637, listener);
	}

	public String getLabelText() {
		return labelText;
	}

	public void writeLabelText(String value) {
		changeField(7684, labelText, value, v -> labelText = v, true);
	}

	public void storeLabelText(String value) {
		changeField(7684, labelText, value, v -> labelText = v, false);
	}

	public void addLabelTextListener(ChangeListener listener) {
		addFieldListener(7684, listener);
	}

	public void removeLabelTextListener(ChangeListener listener) {
		removeFieldListener(7684, listener);
	}

	public String getBaseText() {
		// Reads the inherited tooltip, so base text and tooltip are a single value and changing
		// one changes the other.
		return getTooltip();
	}

	public void writeBaseText(String value) {
		// The write goes to setTooltip and the store below to updateTooltip, keeping the write and
		// store split through the tooltip methods.
		setTooltip(value);
	}

	public void storeBaseText(String value) {
		updateTooltip(value);
	}

	public void addBaseTextListener(ChangeListener listener) {
		// Base text listeners are tooltip listeners, so they hear every tooltip change, not only
		// those made through these methods.
		addTooltipListener(listener);
	}

	public void removeBaseTextListener(ChangeListener listener) {
		removeTooltipListener(listener);
	}

	public float getIconAlignment() {
		return iconAlignment;
	}

	public void writeIconAlignment(float value) {
		changeField(7641, iconAlignment, value, v -> iconAlignment = v, true);
	}

	public void storeIconAlignment(float value) {
		changeField(7641, iconAlignment, value, v -> iconAlignment = v, false);
	}

	public void addIconAlignmentListener(ChangeListener listener) {
		addFieldListener(7641, listener);
	}

	public void removeIconAlignmentListener(ChangeListener listener) {
		removeFieldListener(7641, listener);
	}

	public PositionComponent getIconPosition() {
		return iconPosition;
	}

	public void writeIconPosition(PositionComponent value) {
		changeField(7640, iconPosition, value, v -> iconPosition = v, true);
	}

	public void storeIconPosition(PositionComponent value) {
		changeField(7640, iconPosition, value, v -> iconPosition = v, false);
	}

	public void addIconPositionListener(ChangeListener listener) {
		addFieldListener(7640, listener);
	}

	public void removeIconPositionListener(ChangeListener listener) {
		removeFieldListener(7640, listener);
	}

	public FrameComponent getFrameComponent() {
		return frameComponent;
	}

	public void writeFrameComponent(FrameComponent value) {
		// frameComponent lives under id 7678 and valueComponent under 7603; both follow the gap
		// pattern with their own ids.
		changeField(7678, frameComponent, value, v -> frameComponent = v, true);
	}

	public void storeFrameComponent(FrameComponent value) {
		changeField(7678, frameComponent, value, v -> frameComponent = v, false);
	}

	public void addFrameComponentListener(ChangeListener listener) {
		addFieldListener(7678, listener);
	}

	public void removeFrameComponentListener(ChangeListener listener) {
		removeFieldListener(7678, listener);
	}

	public ValueComponent getValueComponent() {
		return valueComponent;
	}

	public void writeValueComponent(ValueComponent value) {
		changeField(7603, valueComponent, value, v -> valueComponent = v, true);
	}

	public void storeValueComponent(ValueComponent value) {
		changeField(7603, valueComponent, value, v -> valueComponent = v, false);
	}

	public void addValueComponentListener(ChangeListener listener) {
		addFieldListener(7603, listener);
	}

	public void removeValueComponentListener(ChangeListener listener) {
		removeFieldListener(7603, listener);
	}

	public TargetListRef getTargetList() {
		return targetList;
	}

	public void writeTargetList(TargetListRefSource value) {
		// The write takes the wider TargetListRefSource and casts it to TargetListRef, so a source
		// of any other class throws ClassCastException, while null passes through; the store takes
		// TargetListRef directly.
		changeField(7685, targetList, (TargetListRef)value, v -> targetList = v, true);
	}

	public void storeTargetList(TargetListRef value) {
		changeField(7685, targetList, value, v -> targetList = v, false);
	}

	public void addTargetListListener(ChangeListener listener) {
		addFieldListener(7685, listener);
	}

	public void removeTargetListListener(ChangeListener listener) {
		removeFieldListener(7685, listener);
	}

	public NodeRef getIconColor() {
		return iconColor;
	}

	public void writeIconColor(NodeRefSource value) {
		// The same cast applies to every NodeRefSource write here: icon color, icon frame color,
		// label node ref and base node ref each require the value to be a NodeRef.
		changeField(7638, iconColor, (NodeRef)value, v -> iconColor = v, true);
	}

	public void storeIconColor(NodeRef value) {
		changeField(7638, iconColor, value, v -> iconColor = v, false);
	}

	public void addIconColorListener(ChangeListener listener) {
		addFieldListener(7638, listener);
	}

	public void removeIconColorListener(ChangeListener listener) {
		removeFieldListener(7638, listener);
	}

	public NodeRef getIconFrameColor() {
		return iconFrameColor;
	}

	public void writeIconFrameColor(NodeRefSource value) {
		changeField(7639, iconFrameColor, (NodeRef)value, v -> iconFrameColor = v, true);
	}

	public void storeIconFrameColor(NodeRef value) {
		changeField(7639, iconFrameColor, value, v -> iconFrameColor = v, false);
	}

	public void addIconFrameColorListener(ChangeListener listener) {
		addFieldListener(7639, listener);
	}

	public void removeIconFrameColorListener(ChangeListener listener) {
		removeFieldListener(7639, listener);
	}

	public NodeRef getLabelNodeRef() {
		return labelNodeRef;
	}

	public void writeLabelNodeRef(NodeRefSource value) {
		changeField(7686, labelNodeRef, (NodeRef)value, v -> labelNodeRef = v, true);
	}

	public void storeLabelNodeRef(NodeRef value) {
		changeField(7686, labelNodeRef, value, v -> labelNodeRef = v, false);
	}

	public void addLabelNodeRefListener(ChangeListener listener) {
		addFieldListener(7686, listener);
	}

	public void removeLabelNodeRefListener(ChangeListener listener) {
		removeFieldListener(7686, listener);
	}

	public NodeRef getBaseNodeRef() {
		return baseNodeRef;
	}

	public void writeBaseNodeRef(NodeRefSource value) {
		// baseNodeRef is kept under id 7605, separate from the base int and text values above.
		changeField(7605, baseNodeRef, (NodeRef)value, v -> baseNodeRef = v, true);
	}

	public void storeBaseNodeRef(NodeRef value) {
		changeField(7605, baseNodeRef, value, v -> baseNodeRef = v, false);
	}

	public void addBaseNodeRefListener(ChangeListener listener) {
		addFieldListener(7605, listener);
	}

	public void removeBaseNodeRefListener(ChangeListener listener) {
		removeFieldListener(7605, listener);
	}

	public ModelNode getModel() {
		return model;
	}

	public void writeModel(ModelNode value) {
		// The model reference is changed under id 7598 like any other field, with no extra checks
		// on the node passed in.
		changeField(7598, model, value, v -> model = v, true);
	}

	public void storeModel(ModelNode value) {
		changeField(7598, model, value, v -> model = v, false);
	}

	public void addModelListener(ChangeListener listener) {
		addFieldListener(7598, listener);
	}

	public void removeModelListener(ChangeListener listener) {
		removeFieldListener(7598, listener);
	}
}
