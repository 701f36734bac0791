/*
 * Gives access to the preferences view that an owner shows.
 */
package com.drarovan.flt.prefs;

/**
 * What holds the preferences and shows them.
 */
public interface PrefsOwner {
    PreferencesView getPreferencesView();
}
