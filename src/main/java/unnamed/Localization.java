/*
 * Loads the bundle for the default locale once, when the class initialises. translate throws
 * MissingResourceException for an unknown key.
 */
package unnamed;

import java.util.ResourceBundle;

/**
 * The program's strings by key, from the localization bundle (unnamed/localization.properties and
 * its translations).
 */
public final class Localization {
    private static final ResourceBundle STRINGS = ResourceBundle.getBundle("unnamed.localization");

    private Localization() {
    }

    public static String translate(String key) {
        return STRINGS.getString(key);
    }
}
