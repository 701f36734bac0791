/*
 * A field reference typed by the enum class T; it adds nothing to ParameterRef.
 */
package com.drarovan.ramona.core;

public class EnumParameterRef<T> extends ParameterRef {
	public EnumParameterRef(Object node, int fieldId) {
		super(node, fieldId);
	}
}
