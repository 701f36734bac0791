/*
 * Static accessors for plain value types; the class cannot be instantiated.
 */
package com.drarovan.ramona.type;

/**
 * The types of plain values.
 */
public final class Values {

	private Values() {
	}

	public static Class getStringType() {
		return String.class;
	}
}
