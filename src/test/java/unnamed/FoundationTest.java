/*
 * Covers small shared utilities: the log level filter, the order in which chained colour
 * transforms apply, event duration, and the round trip of enum constants through their stored
 * values and names.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class FoundationTest {

    @Test
    void logWritesOnlyAtOrAboveTheDefaultLevel() {
        assertEquals(LogLevel.DEBUG, LogLevel.getDefault());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The TRACE line is dropped and only the WARNING line reaches the stream, prefixed with
        // its level in lower case and ended by the platform line separator.
        new Log(LogLevel.TRACE, new PrintStream(out, true)).log("hidden");
        new Log(LogLevel.WARNING, new PrintStream(out, true)).log("shown");
        assertEquals("[warning] shown" + System.lineSeparator(), out.toString());
    }

    @Test
    void transformsChainInOrder() {
        Color red = new Color(1, 0, 0, 0.8);
        // Saturation 0.5 moves each channel halfway towards the grey level, which is 0.3 for pure
        // red. That gives 0.5 * 1 + 0.5 * 0.3 = 0.65 and 0.5 * 0 + 0.5 * 0.3 = 0.15, and alpha is
        // kept.
        assertArrayEquals(new double[]{0.65, 0.15, 0.15, 0.8}, new SaturationTransform(0.5).transformColor(red).toArray(), 1e-6);
        ColorTransform invert = new FunctionTransform(c -> new Color(1 - ((Color) c).getRed(), 1 - ((Color) c).getGreen(), 1 - ((Color) c).getBlue(), ((Color) c).getAlpha()));
        // The chain applies its transforms left to right and skips the null entry. Inverting red
        // gives 0, 1, 1, and full saturation then sets every channel to that colour's grey level,
        // 0.7.
        Color chained = new ChainedTransform(invert, null, new SaturationTransform(1)).transformColor(red);
        assertArrayEquals(new double[]{0.7, 0.7, 0.7, 0.8}, chained.toArray(), 1e-6);
    }

    @Test
    void durationIsEndMinusStart() {
        TimedEvent event = new TimedEvent() {
            public long getStart() {
                return 100;
            }

            public long getEnd() {
                return 250;
            }
        };
        // 250 - 100 = 150.
        assertEquals(150, TimeResolver.getInstance().getDuration(event));
    }

    @Test
    void storedValuesAndKeysMapBackToTheirConstants() {
        for (TrackColor color : TrackColor.values()) {
            assertSame(color, TrackColor.fromValue(color.getValue()));
        }
        // A value that matches no constant gives null instead of throwing.
        assertEquals(null, TrackColor.fromValue(14));
        for (LogLevel level : LogLevel.values()) {
            assertSame(level, LogLevel.fromString(level.toString()));
        }
    }
}
