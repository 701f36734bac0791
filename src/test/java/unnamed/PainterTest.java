/*
 * Draws the same set of shapes through each painter kind that Painter.create picks and checks the
 * result pixel by pixel. It also checks the byte layout a stream batch writes, and that the native
 * batch still draws once its records fill more than the first storage block. whiteImage and
 * assertPixel are shared with DefaultThemeTest. Shapes reach the canvas only on flush, which also
 * notifies the painter's listeners.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.io.BinaryOutputStream;
import com.drarovan.graphics.GraphicsContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PainterTest {
    static final Color RED = new Color(1, 0, 0, 1);
    static final Color GREEN = new Color(0, 1, 0, 1);
    static final Color BLUE = new Color(0, 0, 1, 1);

    /**
     * Returns an ARGB image filled with opaque white, so every expected colour is a blend over
     * white.
     */
    static BufferedImage whiteImage(int width, int height) {
        var image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        var graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        return image;
    }

    /**
     * The pixel's red, green and blue, each within 12 of the expected 0xRRGGBB.
     */
    static void assertPixel(BufferedImage image, int x, int y, int expected) {
        var actual = image.getRGB(x, y);
        // Shifts 0, 8 and 16 pick blue, green and red, and alpha is never compared. The tolerance
        // of 12 per channel absorbs antialiasing and blending rounding.
        for (int shift = 0; shift <= 16; shift += 8) {
            var difference = Math.abs((actual >> shift & 0xFF) - (expected >> shift & 0xFF));
            assertTrue(difference <= 12, String.format("pixel %d,%d is %06X, not %06X", x, y, actual & 0xFFFFFF, expected));
        }
    }

    @ParameterizedTest
    @CsvSource({"false, false, DeferredPainter", "true, false, StreamBatch", "true, true, NativeBatch"})
    void eachPainterDrawsItsShapesOnTheCanvas(boolean batches, boolean direct, String kind) {
        var image = whiteImage(130, 80);
        var canvas = new GraphicsContext(image.createGraphics(), batches);
        var painter = Painter.create(canvas, direct);
        assertEquals(kind, painter.getClass().getSimpleName());
        var flushed = new ArrayList<GraphicsContext>();
        // The listener receives the canvas on each flush, so the list must stay empty until flush
        // is called.
        painter.addListener(flushed::add);

        painter.fillRectangle(new DoubleRectangle(0, 0, 20, 20), RED);
        // The gradient runs from red at the top to blue at the bottom over 40 rows, so row 1 is
        // nearly red and row 38 nearly blue.
        painter.fillGradientRect(20, 0, 20, 40, RED, BLUE);
        painter.fillCircle(60, 10, 8, 1, GREEN);
        // A missing stroke colour paints the ring in the fill colour.
        painter.drawCircle(90, 10, 8, BLUE, 3, null);
        painter.drawGradientCircle(110, 10, 8, RED, BLUE, 0, null, null);
        painter.drawLine(0, 50, 40, 50, RED, 2);
        painter.fillTriangle(50, 50, 50, 70, 40, 60, GREEN);
        // The colour function is asked for a colour per row. Since it returns blue everywhere, the
        // whole triangle is blue.
        painter.fillTriangle(0, 60, 80, 10, 60, 80, y -> BLUE);
        // Half-transparent grey over white gives 0xBF.
        painter.fillArc(100, 50, 12, 4, 0, Math.PI, new Color(0.5, 0.5, 0.5, 0.5));
        assertTrue(flushed.isEmpty());
        painter.flush();

        // One flush notifies exactly once, with the canvas.
        assertEquals(List.of(canvas), flushed);
        assertPixel(image, 10, 10, 0xFF0000);
        assertPixel(image, 30, 1, 0xF00010);
        assertPixel(image, 30, 38, 0x1000F0);
        assertPixel(image, 60, 10, 0x00FF00);
        // Row 19 lies outside the circle of radius 8 centred on row 10.
        assertPixel(image, 60, 19, 0xFFFFFF);
        // Row 3 falls inside the three-pixel ring, which is painted in the fill colour BLUE.
        assertPixel(image, 90, 3, 0x0000FF);
        assertPixel(image, 110, 3, 0xE80017);
        assertPixel(image, 110, 17, 0x1700E8);
        assertPixel(image, 20, 50, 0xFF0000);
        // The 2-pixel line on row 50 leaves row 53 white.
        assertPixel(image, 20, 53, 0xFFFFFF);
        assertPixel(image, 66, 50, 0x00FF00);
        assertPixel(image, 52, 42, 0xFFFFFF);
        assertPixel(image, 5, 70, 0x0000FF);
        assertPixel(image, 100, 62, 0xBFBFBF);
        assertPixel(image, 100, 38, 0xFFFFFF);
    }

    @Test
    void streamBatchWritesTagCountLengthAndLittleEndianRecords() {
        // A batching canvas without the direct flag yields a StreamBatch, which is cast here to
        // BatchPainter for its fillRect and writeTo.
        var batch = (BatchPainter) Painter.create(new GraphicsContext(whiteImage(8, 8).createGraphics(), true), false);
        batch.fillRect(2, 3, 4, 5, new Color(1, 0, 0, 0.5));
        var bytes = new ByteArrayOutputStream();
        batch.writeTo(BinaryOutputStream.create(bytes, ByteOrder.LITTLE_ENDIAN));

        var buffer = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // The stream starts with a one-byte tag of 0, then the shape count, then the byte length
        // of the records. Each shape takes 52 four-byte values, so one shape makes 9 + 208 bytes
        // in all.
        assertEquals(0, buffer.get());
        assertEquals(1, buffer.getInt());
        assertEquals(4 * 52, buffer.getInt());
        assertEquals(9 + 4 * 52, buffer.capacity());
        assertEquals(List.of(1f, 2f, 3f), List.of(buffer.getFloat(), buffer.getFloat(), buffer.getFloat()));
        // The colour is premultiplied: half red at half alpha.
        assertEquals(0x80800000, buffer.getInt(9 + 44));
        // Offsets 4 and 8 of the record's fourth 52-byte block hold 6 and 8, the rectangle's right
        // edge (2 + 4) and bottom edge (3 + 5).
        assertEquals(List.of(6f, 8f), List.of(buffer.getFloat(9 + 3 * 52 + 4), buffer.getFloat(9 + 3 * 52 + 8)));
    }

    @Test
    void nativeBatchGrowsPastItsFirstBlock() {
        var image = whiteImage(100, 60);
        var painter = Painter.create(new GraphicsContext(image.createGraphics(), true), true);
        // 5100 shapes of 208 bytes fill more than the first mebibyte.
        for (int i = 0; i < 5100; i++) {
            // Shape i fills pixel (i % 100, i / 100). Rows 0 to 49 are full, row 50 ends at x 99
            // with shape 5099, the only blue one, and row 51 stays white. Seeing that last blue
            // shape shows the records past the first block were drawn.
            painter.fillRect(i % 100, i / 100, 1, 1, i == 5099 ? BLUE : RED);
        }
        painter.flush();
        assertPixel(image, 0, 0, 0xFF0000);
        assertPixel(image, 98, 50, 0xFF0000);
        assertPixel(image, 99, 50, 0x0000FF);
        assertPixel(image, 0, 51, 0xFFFFFF);
    }
}
