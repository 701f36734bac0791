/*
 * Keeps two sans-serif text fonts, sizes 10 and 13, built once per settings object; the getters
 * hand back those same objects each time.
 */
package unnamed;

/**
 * The fonts of labels, in the normal and the large layout.
 */
public class FontSettings {
    private final TextFont labelFont = new TextFont(java.awt.Font.SANS_SERIF, 10);
    private final TextFont largeLabelFont = new TextFont(java.awt.Font.SANS_SERIF, 13);

    public TextFont getLabelFont() {
        return labelFont;
    }

    public TextFont getLargeLabelFont() {
        return largeLabelFont;
    }
}
