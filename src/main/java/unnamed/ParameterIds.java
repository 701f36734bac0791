/*
 * Numbers the eleven fields of an AutomationParameter 1 to 11 and gives three routes to them.
 * getFieldValue reads through getters, setFieldValue goes through setters, and assignFieldValue
 * stores straight into the node's fields without calling any setter. getFieldIds lists the ids
 * handled here; other ids go to CoreDescriptor. The id methods, FIELD_IDS and the three switches
 * must agree, or a value lands in the wrong field.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * The type of automation parameters: the ids of their fields, which reach the fields of a
 * parameter through getFieldValue, setFieldValue and assignFieldValue.
 */
public class ParameterIds extends CoreDescriptor implements DocumentObjectIds {
	/**
	 * Shared descriptor named automation_parameter, type id 6402.
	 */
	public static final ParameterIds INSTANCE = new ParameterIds("automation_parameter", 6402);

	/**
	 * Lists exactly the ids the switches handle, in order; getFieldIds returns this same array
	 * each time, so callers must not write into it.
	 */
	private static final int[] FIELD_IDS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

	protected ParameterIds(String name, int id) {
		super(name, id);
	}

	@Override
	public int[] getFieldIds() {
		return FIELD_IDS;
	}

	public int valueId() {
		return 1;
	}

	public int secondValueId() {
		return 2;
	}

	public int thirdValueId() {
		return 3;
	}

	public int curveShapeId() {
		return 4;
	}

	public int secondCurveShapeId() {
		return 5;
	}

	public int rangeModeId() {
		return 6;
	}

	public int defaultValueId() {
		return 7;
	}

	public int rowTypeId() {
		return 8;
	}

	public int enabledId() {
		return 9;
	}

	public int activeId() {
		return 10;
	}

	public int automationEnabledId() {
		return 11;
	}

	@Override
	public Object getFieldValue(NodeView node, int id) {
		AutomationParameter parameter = (AutomationParameter) node;
		switch (id) {
		case 1: return parameter.getValue();
		case 2: return parameter.getSecondValue();
		case 3: return parameter.getThirdValue();
		case 4: return parameter.getCurveShape();
		case 5: return parameter.getSecondCurveShape();
		case 6: return parameter.getRangeMode();
		case 7: return parameter.getDefaultValue();
		case 8: return parameter.getRowType();
		// The three flag fields are read through is-getters, unlike the value fields.
		case 9: return parameter.isEnabled();
		case 10: return parameter.isActive();
		case 11: return parameter.isAutomationEnabled();
		default: return super.getFieldValue(node, id);
		}
	}

	@Override
	public void setFieldValue(NodeView node, int id, Object value) {
		AutomationParameter parameter = (AutomationParameter) node;
		switch (id) {
		case 1: parameter.setValue((Double) value); break;
		case 2: parameter.setSecondValue((Double) value); break;
		case 3: parameter.setThirdValue((Double) value); break;
		case 4: parameter.setCurveShape((CurveType) value); break;
		case 5: parameter.setSecondCurveShape((CurveType) value); break;
		case 6: parameter.setRangeMode((RangeMode) value); break;
		case 7: parameter.setDefaultValue((Double) value); break;
		case 8: parameter.setRowType((Row) value); break;
		case 9: parameter.setEnabled((Boolean) value); break;
		case 10: parameter.setActive((Boolean) value); break;
		case 11: parameter.setAutomationEnabled((Boolean) value); break;
		default: super.setFieldValue(node, id, value);
		}
	}

	@Override
	public void assignFieldValue(NodeView node, int id, Object value) {
		// Cast before the switch, as in the other two methods: a node of another class throws
		// ClassCastException whatever the id.
		AutomationParameter parameter = (AutomationParameter) node;
		switch (id) {
		// Direct field writes: assignFieldValue(p, 6, RangeMode.EXTENDED) sets p.rangeMode and
		// nothing else, so whatever setRangeMode does beyond storing is skipped.
		case 1: parameter.value = (Double) value; break;
		case 2: parameter.secondValue = (Double) value; break;
		case 3: parameter.thirdValue = (Double) value; break;
		case 4: parameter.curveShape = (CurveType) value; break;
		case 5: parameter.secondCurveShape = (CurveType) value; break;
		case 6: parameter.rangeMode = (RangeMode) value; break;
		case 7: parameter.defaultValue = (Double) value; break;
		case 8: parameter.rowType = (Row) value; break;
		case 9: parameter.enabled = (Boolean) value; break;
		case 10: parameter.active = (Boolean) value; break;
		case 11: parameter.automationEnabled = (Boolean) value; break;
		default: super.assignFieldValue(node, id, value);
		}
	}
}
