/*
 * Reads and writes one double field by asking the node's type. The node must therefore be a
 * NodeView with a type set.
 */
package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/**
 * A double field of a node, read and set through the node's type.
 */
public class DoubleParameterRef extends ParameterRef {
	public DoubleParameterRef(Object node, int fieldId) {
		super(node, fieldId);
	}

	public FieldDescriptor getDescriptor() {
		return node().getType().getField(getFieldId());
	}

	public double getDoubleValue() {
		// Unboxes the value the type returns. A value that is not a Double throws
		// ClassCastException, and a null value throws NullPointerException.
		return (Double) node().getType().getFieldValue(node(), getFieldId());
	}

	/**
	 * Stores, notifies and records an undo step.
	 */
	public void setDoubleValue(double value) {
		node().getType().setFieldValue(node(), getFieldId(), value);
	}

	private NodeView node() {
		return (NodeView) getNode();
	}
}
