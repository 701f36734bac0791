/*
 * A view of the preferences that can be told to refresh itself.
 */
package com.drarovan.flt.prefs;

public interface PreferencesView {
    void refresh();
}
