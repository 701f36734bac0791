/*
 * Holds the appearance settings and the auto-convert flag. The flag is exposed as a BooleanSetting
 * whose value is read from the field at each call.
 */
package com.drarovan.flt.prefs;

import unnamed.BooleanSetting;

/**
 * The program's preferences.
 */
public class Preferences {
    private final Appearance appearance = new Appearance();
    private boolean autoConvert;
    /**
     * The anonymous subclass reads autoConvert in getBoolValue, so setAutoConvert changes what the
     * setting reports without touching the setting object.
     */
    private final BooleanSetting autoConvertSetting = new BooleanSetting("auto_convert_to_multi_sample", 1, null, false, 0) {
        @Override
        public boolean getBoolValue() {
            return autoConvert;
        }
    };

    public Appearance getAppearance() {
        return appearance;
    }

    /**
     * Whether a sampler's single sample is converted to a multi-sample.
     */
    public BooleanSetting getAutoConvertSetting() {
        return autoConvertSetting;
    }

    public void setAutoConvert(boolean autoConvert) {
        this.autoConvert = autoConvert;
    }
}
