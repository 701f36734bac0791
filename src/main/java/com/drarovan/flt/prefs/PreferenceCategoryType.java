/*
 * Describes preference category nodes to the ChannelSource machinery. It registers a name string
 * setting and a preferences string-array setting, creates empty nodes, and maps those two field
 * ids onto PreferenceCategoryNodeView's data. Every other id is passed to the superclass. The
 * preferences map is stored flat, as label, value, label, value.
 */
package com.drarovan.flt.prefs;

import java.util.List;
import java.util.stream.Stream;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

import unnamed.ChannelSource;
import unnamed.StringArraySetting;
import unnamed.StringSetting;

/**
 * The type of a controller script's preference category, which the controllers file keeps with
 * its controller: its name and its preferences, each label followed by its value.
 */
public class PreferenceCategoryType extends ChannelSource {
	public static final PreferenceCategoryType INSTANCE = new PreferenceCategoryType();
	/**
	 * Field ids of the two settings. The accessors below check these before falling back to the
	 * superclass.
	 */
	private static final int NAME = 1;
	private static final int PREFERENCES = 2;

	private PreferenceCategoryType() {
		super("preference_category", 9414);
	}

	@Override
	protected void addSettings(final List list) {
		// The superclass settings go into the list first, then name and preferences.
		super.addSettings(list);
		addSetting(new StringSetting("name", NAME, this, "", null, 0, Integer.MAX_VALUE, 0), list);
		addSetting(new StringArraySetting("preferences", PREFERENCES, this, 0), list);
	}

	@Override
	protected NodeView2 createNode() {
		// A new node starts with an empty name and an empty preferences map.
		return new PreferenceCategoryNodeView("");
	}

	@Override
	public String getStringValue(final NodeView node, final int id) {
		return id == NAME ? ((PreferenceCategoryNodeView)node).getName() : super.getStringValue(node, id);
	}

	@Override
	protected void setStringField(final NodeView node, final int id, final String value) {
		if (id == NAME) {
			((PreferenceCategoryNodeView)node).setName(value);
		} else {
			super.setStringField(node, id, value);
		}
	}

	@Override
	public String[] getStringArrayValue(final NodeView node, final int id) {
		if (id != PREFERENCES) {
			return super.getStringArrayValue(node, id);
		}
		// Flattens the map in its iteration order, so {a=1, b=2} becomes [a, 1, b, 2].
		return ((PreferenceCategoryNodeView)node).getPreferences().entrySet().stream().flatMap(entry -> Stream.of(entry.getKey(), entry.getValue())).toArray(String[]::new);
	}

	@Override
	protected void setStringArrayField(final NodeView node, final int id, final String[] value) {
		if (id != PREFERENCES) {
			super.setStringArrayField(node, id, value);
			return;
		}
		// Reads the array as pairs, so with an odd length the last label is skipped: [a, 1, b]
		// sets only a. Entries are added to the existing map, which is not cleared first, and a
		// repeated label keeps its last value.
		for (int index = 0; index + 1 < value.length; index += 2) {
			((PreferenceCategoryNodeView)node).setPreference(value[index], value[index + 1]);
		}
	}
}
