/*
 * Numbers the eighteen properties of an AbstractParameter 1 to 18 and routes a node's generic
 * field access to its typed accessors. The id methods return those fixed numbers, getFieldValue
 * calls the getter for an id, and setFieldValue casts the Object to the property's class and calls
 * the setter. Any other id is passed to CoreDescriptor. The id methods, both switches and the
 * casts must stay in step, or a value quietly moves to another property.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * The type of parameter nodes. Its field accessors give the ids of the parameter's properties,
 * which reach the properties of a node through getFieldValue and setFieldValue.
 */
public class ParameterDescriptor extends CoreDescriptor implements NodeDescriptor, ParameterBaseDescriptor, ComponentDescriptor, ElementDescriptor, ModelDescriptor
{
	/**
	 * The one descriptor created here, named parameter with type id 6401; its nodes are Parameter
	 * objects.
	 */
	public static final ParameterDescriptor DESCRIPTOR = new ParameterDescriptor("parameter", 6401);

	protected ParameterDescriptor(String name, int id)
	{
		super(name, id);
	}

	@Override
	public Class getInstanceClass()
	{
		return Parameter.class;
	}

	/**
	 * Ids are fixed numbers, not looked up; passing value() to getFieldValue or setFieldValue
	 * reaches getValue or setValue through case 1.
	 */
	public int value()
	{
		return 1;
	}

	public int scale()
	{
		return 2;
	}

	public int curve()
	{
		return 3;
	}

	public int unit()
	{
		return 4;
	}

	public int offset()
	{
		return 5;
	}

	public int depth()
	{
		return 6;
	}

	public int shape()
	{
		return 7;
	}

	public int displayUnit()
	{
		return 8;
	}

	public int inverted()
	{
		return 9;
	}

	public int visible()
	{
		return 10;
	}

	public int enabled()
	{
		return 11;
	}

	public int snapped()
	{
		return 12;
	}

	public int linked()
	{
		return 13;
	}

	public int muted()
	{
		return 14;
	}

	public int bipolar()
	{
		return 15;
	}

	public int readOnly()
	{
		return 16;
	}

	public int automated()
	{
		return 17;
	}

	public int locked()
	{
		return 18;
	}

	@Override
	public Object getFieldValue(NodeView node, int id)
	{
		// The cast comes before the switch, so even ids handed to CoreDescriptor need an
		// AbstractParameter node, or ClassCastException is thrown.
		AbstractParameter parameter = (AbstractParameter) node;
		switch (id) {
		case 1: return parameter.getValue();
		case 2: return parameter.getScale();
		case 3: return parameter.getCurve();
		case 4: return parameter.getUnit();
		case 5: return parameter.getOffset();
		case 6: return parameter.getDepth();
		case 7: return parameter.getShape();
		case 8: return parameter.getDisplayUnit();
		case 9: return parameter.getInverted();
		case 10: return parameter.getVisible();
		case 11: return parameter.getEnabled();
		case 12: return parameter.getSnapped();
		case 13: return parameter.getLinked();
		case 14: return parameter.getMuted();
		case 15: return parameter.getBipolar();
		case 16: return parameter.getReadOnly();
		case 17: return parameter.getAutomated();
		case 18: return parameter.getLocked();
		default: return super.getFieldValue(node, id);
		}
	}

	@Override
	public void setFieldValue(NodeView node, int id, Object value)
	{
		AbstractParameter parameter = (AbstractParameter) node;
		switch (id) {
		// Example: setFieldValue(p, shape(), c) matches case 7 and calls p.setShape(c). curve() is
		// 3 and takes the same CurveType cast, so swapped ids would still run but change the other
		// property. A value of the wrong class throws ClassCastException before any setter runs.
		case 1: parameter.setValue((Double) value); break;
		case 2: parameter.setScale((Double) value); break;
		case 3: parameter.setCurve((CurveType) value); break;
		case 4: parameter.setUnit((Row) value); break;
		case 5: parameter.setOffset((Double) value); break;
		case 6: parameter.setDepth((Double) value); break;
		case 7: parameter.setShape((CurveType) value); break;
		case 8: parameter.setDisplayUnit((Row) value); break;
		case 9: parameter.setInverted((Boolean) value); break;
		case 10: parameter.setVisible((Boolean) value); break;
		case 11: parameter.setEnabled((Boolean) value); break;
		case 12: parameter.setSnapped((Boolean) value); break;
		case 13: parameter.setLinked((Boolean) value); break;
		case 14: parameter.setMuted((Boolean) value); break;
		case 15: parameter.setBipolar((Boolean) value); break;
		case 16: parameter.setReadOnly((Boolean) value); break;
		case 17: parameter.setAutomated((Boolean) value); break;
		case 18: parameter.setLocked((Boolean) value); break;
		default: super.setFieldValue(node, id, value);
		}
	}
}
