/*
 * A reference to a node's field by id, typed as a boolean event.
 */
package com.drarovan.ramona.core;

public class BoolEvent extends ParameterRef {
	public BoolEvent(Object node, int fieldId) {
		super(node, fieldId);
	}
}
