/*
 * One-constant enum whose STRING reports java.lang.String as its type, obtained through Values.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.type.Values;

/**
 * The kinds of plain value a script function returns.
 */
public enum ValueTypes {
	STRING;

	public Class getTypeDescriptor() {
		return Values.getStringType();
	}
}
