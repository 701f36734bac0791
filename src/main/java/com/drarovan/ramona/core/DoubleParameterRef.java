package com.drarovan.ramona.core;

public class DoubleParameterRef extends ParameterRef {
	public DoubleParameterRef(Object node, int fieldId) {
		super(node, fieldId);
	}
}
