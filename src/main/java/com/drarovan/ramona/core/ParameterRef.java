/*
 * Immutable pair of an object and a field id. The object is held as a plain Object, so subclasses
 * cast it to the node type they expect.
 */
package com.drarovan.ramona.core;

/**
 * One field of one object, named by the object and the field's id: the source of the events that
 * tell of the field's changes.
 */
public class ParameterRef {
	private final Object node;
	private final int fieldId;

	public ParameterRef(Object node, int fieldId) {
		this.node = node;
		this.fieldId = fieldId;
	}

	public Object getNode() {
		return node;
	}

	public int getFieldId() {
		return fieldId;
	}
}
