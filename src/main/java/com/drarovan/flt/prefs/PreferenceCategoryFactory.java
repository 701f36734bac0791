/*
 * Tells the preference categories list that each of its items is a PreferenceCategoryNodeView.
 */
package com.drarovan.flt.prefs;

/**
 * Names the kind of item the preference categories list holds.
 */
public enum PreferenceCategoryFactory {
	INSTANCE;

	public Class getTypeDescriptor() {
		return PreferenceCategoryNodeView.class;
	}
}
