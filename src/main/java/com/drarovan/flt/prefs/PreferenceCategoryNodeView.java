/*
 * Holds one preference category's name and a map from labels to values. PreferenceCategoryType
 * reads and writes both through the package-private accessors when the category is stored or
 * loaded.
 */
package com.drarovan.flt.prefs;

import java.util.LinkedHashMap;
import java.util.Map;

import com.drarovan.ramona.core.NodeView2;

import unnamed.PreferenceCategoryItem;

/**
 * A named category of a controller script's preferences: their values by label.
 */
public class PreferenceCategoryNodeView extends NodeView2 implements PreferenceCategoryItem {
	private String name;
	/**
	 * LinkedHashMap keeps labels in first-insertion order, so the flattened array always lists
	 * them the same way. Setting a label that already exists replaces its value in place.
	 */
	private final Map<String, String> preferences = new LinkedHashMap<>();

	public PreferenceCategoryNodeView(final String name) {
		this.name = name;
		// Field access by id for every category node goes through PreferenceCategoryType.
		setType(PreferenceCategoryType.INSTANCE);
	}

	public String getName() {
		return name;
	}

	void setName(final String name) {
		this.name = name;
	}

	Map<String, String> getPreferences() {
		return preferences;
	}

	public String getPreference(final String label) {
		return preferences.get(label);
	}

	public void setPreference(final String label, final String value) {
		preferences.put(label, value);
	}
}
