/*
 * Maps each editor role to a palette colour: background, accent and waveform use dedicated palette
 * methods, grid and marker look up fixed names, and getNamedColor passes any name through.
 */
package unnamed;

/**
 * The colours of a sample editor, from the theme's palette.
 */
public class Style
{
    private final ColorPalette palette;

    public Style(ColorPalette palette)
    {
        this.palette = palette;
    }

    public ColorSource getBackgroundColor()
    {
        return palette.fieldBackground();
    }

    public ColorSource getGridColor()
    {
        // Looked up by name on every call; the palette decides what a name without a colour gives.
        return palette.getColor("Grey 6");
    }

    public ColorSource getAccentColor()
    {
        return palette.accent();
    }

    public ColorSource getWaveformColor()
    {
        return palette.highlight();
    }

    public ColorSource getMarkerColor()
    {
        return palette.getColor("Grey 8");
    }

    public ColorSource getNamedColor(String name)
    {
        return palette.getColor(name);
    }
}
