/*
 * Builds the theme's colour table, keyed by name, and hands out its colours wrapped as NamedColor,
 * with shortcut getters for the parts' colours. add replaces any entry of the same name, and
 * asking for a name never added returns null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The theme's colours by name: eight greys from dark ("Grey 1") to light ("Grey 8"), and the
 * colours of the theme's parts.
 */
public class ColorPalette {
    /**
     * Lookup is by exact string, so case and spacing must match the names used in create.
     */
    private final Map<String, NamedColor> colors = new HashMap<>();

    public static ColorPalette create() {
        final ColorPalette palette = new ColorPalette();
        // Greys step by ninths, so Grey 1 is about 0.111 and Grey 8 about 0.889; pure black and
        // pure white are left out.
        for (int i = 1; i <= 8; i++) {
            palette.add("Grey " + i, new Color(i / 9.0, i / 9.0, i / 9.0, 1));
        }
        palette.add("Panel Background", new Color(0.2, 0.2, 0.2, 1));
        palette.add("Field Background", new Color(0.13, 0.13, 0.13, 1));
        palette.add("Input Background", new Color(0.16, 0.16, 0.16, 1));
        palette.add("Accent", new Color(1, 0.55, 0.15, 1));
        palette.add("Accent Track", new Color(0.4, 0.25, 0.1, 1));
        palette.add("Highlight", new Color(0.35, 0.7, 1, 1));
        palette.add("Highlight Track", new Color(0.15, 0.3, 0.45, 1));
        palette.add("Node Fill", new Color(0.3, 0.3, 0.3, 1));
        palette.add("Node Border", new Color(0.1, 0.1, 0.1, 1));
        // Same values as Accent, but its own entry, so either can be replaced alone.
        palette.add("Node Selection", new Color(1, 0.55, 0.15, 1));
        palette.add("Shadow", new Color(0, 0, 0, 0.35));
        // Shares Highlight's values as a separate entry.
        palette.add("Drop Indicator", new Color(0.35, 0.7, 1, 1));
        palette.add("Panel Blue", new Color(0.3, 0.5, 0.9, 1));
        return palette;
    }

    public void add(String name, Color color) {
        // Each add makes a new NamedColor, replacing any old entry of that name.
        colors.put(name, new NamedColor(color));
    }

    public NamedColor getColor(String name) {
        return colors.get(name);
    }

    public NamedColor panelBackground() {
        return getColor("Panel Background");
    }

    public NamedColor fieldBackground() {
        return getColor("Field Background");
    }

    public NamedColor inputBackground() {
        return getColor("Input Background");
    }

    public NamedColor accent() {
        return getColor("Accent");
    }

    public NamedColor accentTrack() {
        return getColor("Accent Track");
    }

    public NamedColor highlight() {
        return getColor("Highlight");
    }

    public NamedColor highlightTrack() {
        return getColor("Highlight Track");
    }

    public NamedColor nodeFill() {
        return getColor("Node Fill");
    }

    public NamedColor nodeBorder() {
        return getColor("Node Border");
    }

    public NamedColor nodeSelection() {
        return getColor("Node Selection");
    }

    public NamedColor shadow() {
        return getColor("Shadow");
    }
}
