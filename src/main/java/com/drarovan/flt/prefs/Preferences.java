package com.drarovan.flt.prefs;

/**
 * The program's preferences.
 */
public class Preferences {
    private final Appearance appearance = new Appearance();

    public Appearance getAppearance() {
        return appearance;
    }
}
