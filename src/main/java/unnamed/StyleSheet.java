/*
 * Looks styles up by role in the map it was given, which it keeps without copying, so later
 * changes to that map show through.
 */
package unnamed;

import java.util.Map;

/**
 * A theme's styles by role.
 */
public class StyleSheet {
    private final Map<String, Object> styles;

    public StyleSheet(Map<String, Object> styles) {
        this.styles = styles;
    }

    /**
     * Null for a role the theme has no style for.
     */
    public Object getStyle(String role) {
        return styles.get(role);
    }
}
