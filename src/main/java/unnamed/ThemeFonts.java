/*
 * Holds a theme's small and monospace fonts, both fixed at construction and returned unchanged by
 * their getters.
 */
package unnamed;

public class ThemeFonts {
    private final TextFont small;
    private final TextFont monospace;

    public ThemeFonts(TextFont small, TextFont monospace) {
        this.small = small;
        this.monospace = monospace;
    }

    public TextFont getSmall() {
        return small;
    }

    public TextFont getMonospace() {
        return monospace;
    }
}
