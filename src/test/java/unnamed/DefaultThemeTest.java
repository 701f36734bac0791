/*
 * Checks that creating the default theme makes it the current theme, with its palette and style
 * registry filled, and that its drop-indicator painters draw the expected pixels. The painting
 * tests draw on white images from PainterTest and read pixels back with its tolerant assertPixel,
 * so every expected colour is a blend over white.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsContext;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static unnamed.PainterTest.assertPixel;
import static unnamed.PainterTest.whiteImage;

class DefaultThemeTest {

    @Test
    void createBuildsThePaletteAndEveryStyle() {
        var theme = DefaultTheme.create();
        assertSame(theme, AbstractTheme.getCurrent());
        // After create the registry holds 56 styles, so adding or removing a style changes this
        // count.
        assertEquals(56, theme.getRegistry().size());
        assertNotNull(theme.getPalette().getColor("Grid Line"));
        // The accent scroll pane's scroll bar must take its background fill from the palette's
        // accent track and its foreground fill from the palette's Grey 6, compared by identity
        // rather than by equal values.
        var scrollBar = ((ScrollPaneStyle) theme.getRegistry().get("Accent Scroll Pane")).getScrollBar();
        assertSame(theme.getPalette().accentTrack(), scrollBar.getBackground().getFill().color());
        assertSame(theme.getPalette().getColor("Grey 6"), scrollBar.getForeground().getFill().color());
    }

    @Test
    void dropIndicatorsPaintAFrameOrABandWithALine() {
        var theme = DefaultTheme.create();
        var image = whiteImage(120, 70);
        var g = new GraphicsContext(image.createGraphics(), false);
        var blue = new Color(0, 0, 1, 1);

        // Without a colour the palette's "Drop Indicator" is used.
        theme.paintDropIndicator(null, g, new Rect(10, 10, 30, 20), null);
        // The frame is two pixels wide: at row 20, column 11 is painted and column 12 is white,
        // and the far corner 39,29 is the last pixel inside the 30 by 20 rectangle.
        assertPixel(image, 10, 10, 0x59B3FF);
        assertPixel(image, 11, 20, 0x59B3FF);
        assertPixel(image, 39, 29, 0x59B3FF);
        assertPixel(image, 12, 20, 0xFFFFFF);

        theme.paintDropIndicatorDirected(null, g, Orientation.HORIZONTAL, 50, 10, 60, blue);
        // A horizontal indicator at y 50 from x 10 to 60 draws a solid line over rows 49 and 50
        // with a lighter band above it. Red and green at 0x99 with blue at full mean blue at about
        // 40 % opacity over white. Nothing is drawn below the line or left of x 10.
        assertPixel(image, 30, 47, 0x9999FF);
        assertPixel(image, 30, 49, 0x0000FF);
        assertPixel(image, 30, 50, 0x0000FF);
        assertPixel(image, 30, 55, 0xFFFFFF);
        assertPixel(image, 5, 50, 0xFFFFFF);

        theme.paintDropIndicatorDirected(null, g, Orientation.VERTICAL, 100, 10, 60, blue);
        // The vertical indicator mirrors the horizontal one: the line is at x 100, the band is to
        // its left and nothing is drawn to its right.
        assertPixel(image, 97, 30, 0x9999FF);
        assertPixel(image, 100, 30, 0x0000FF);
        assertPixel(image, 105, 30, 0xFFFFFF);
    }

    @Test
    void scaledDropIndicatorIsInsetAndWidenedByTheCanvasScale() {
        var image = whiteImage(60, 40);
        var graphics = image.createGraphics();
        graphics.scale(2, 2);
        var g = new GraphicsContext(graphics, false);
        DefaultTheme.create().paintDropIndicatorScaled(null, g, new Rect(10, 10, 40, 20), 1, new Color(1, 0, 0, 1));
        // With the graphics scaled by 2, the frame's left side starts one pixel inside the
        // rectangle and is four pixels thick, from 11 to 14. Its right side ends at 48, which
        // leaves 49 white.
        assertPixel(image, 10, 20, 0xFFFFFF);
        assertPixel(image, 11, 20, 0xFF0000);
        assertPixel(image, 14, 20, 0xFF0000);
        assertPixel(image, 15, 20, 0xFFFFFF);
        assertPixel(image, 48, 20, 0xFF0000);
        assertPixel(image, 49, 20, 0xFFFFFF);
    }
}
