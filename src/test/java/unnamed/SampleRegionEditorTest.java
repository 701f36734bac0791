/*
 * Drives the sample region editor on a generated one-second sine through painting, handle
 * dragging, hit testing, zoom and scroll, the context menu and modulation. Before each test a WAV
 * file is written to a temporary folder and read into a region through a sample channel. Each test
 * then builds the editor inside a zoom panel sized 1000 by 100, so at the fitted zoom a pixel is a
 * millisecond. The mouse helpers press, drag and release directly on the editor, and right clicks
 * record any menu they show. Tests that need the menu detach the panel with setParent(null),
 * because inside a zoom panel a right click off the handles zooms to fit instead.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.sound.PitchMath;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.samplefile.SampleFile;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A one-second sine of 447.7 Hz (A4 0.3 semitones sharp) at 44.1 kHz, in a 1000 by 100 pixel
 * panel: a pixel is a millisecond.
 */
class SampleRegionEditorTest {
    static final double FREQUENCY = 440 * Math.pow(2, 0.3 / 12);
    static final Modifiers NONE = new Modifiers(0);

    @TempDir
    Path folder;
    SampleRegion region;
    ZoomPanel panel;
    SampleRegionEditor editor;
    /**
     * Collects every context menu the editor asks to show, in the order shown.
     */
    final List<ContextMenu> shownMenus = new ArrayList<>();

    @BeforeAll
    static void theme() {
        // Creating the default theme makes it the current theme for every test in this class.
        DefaultTheme.create();
    }

    /**
     * Writes exactly one second, since the frame count equals the rate. Each frame is a 16-bit
     * signed mono sample at half full scale, written low byte first.
     */
    static File writeSine(File file, double frequency, float rate) throws Exception {
        var frames = (int) rate;
        var bytes = new byte[frames * 2];
        for (int i = 0; i < frames; i++) {
            var value = (short) Math.round(Math.sin(2 * Math.PI * frequency * i / rate) * 0.5 * Short.MAX_VALUE);
            bytes[2 * i] = (byte) value;
            bytes[2 * i + 1] = (byte) (value >> 8);
        }
        var format = new AudioFormat(rate, 16, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), format, frames), AudioFileFormat.Type.WAVE, file);
        return file;
    }

    @BeforeEach
    void openSample() throws Exception {
        var file = SampleFile.read(writeSine(folder.resolve("sine.wav").toFile(), FREQUENCY, 44100));
        // Each test starts from a fresh region read from a newly written file.
        region = new SampleChannel(new SampleSource(file, new SampleMapper()), new PlaybackOptions(false)).getRegion();
    }

    void show(ModulatedValue start, ModulatedValue fadeIn, ModulatedValue fadeOut) {
        // Each call builds a new editor and panel. The start, fade-in and fade-out modulation
        // values may be null.
        editor = SampleRegionEditor.create(region, new MarkerTable(), start, fadeIn, fadeOut);
        panel = new ZoomPanel(editor);
        editor.setParent(panel);
        // The 1000-pixel width is what makes the fitted zoom 1000 pixels per second for the
        // one-second sample.
        panel.setBounds(0, 0, 1000, 100);
    }

    void loop(double start, double end, double crossfade) {
        // Switches the region to a forward loop between the given times in seconds and sets its
        // crossfade.
        region.setLoopMode(LoopMode.LOOP);
        region.setLoopStart(start);
        region.setLoopEnd(end);
        region.getCrossfadeParameter().setDoubleValue(crossfade);
    }

    int[] columns() {
        var image = new BufferedImage(1000, 100, BufferedImage.TYPE_INT_ARGB);
        // Asks the editor for one colour per column from 0 to 1000; the image serves only as a
        // graphics target.
        return editor.renderColors(new GraphicsContext(image.createGraphics(), false), 0, 1000);
    }

    void rightClick(double x, double y) {
        // BUTTON3 is the right button. The callback stores the menu and ignores the position it
        // would appear at.
        editor.mousePressed(x, y, NONE, MouseEvent.BUTTON3, (menu, menuX, menuY) -> shownMenus.add(menu));
    }

    void drag(double fromX, double fromY, double toX) {
        // Presses with the left button, drags horizontally at the same height, then releases.
        editor.mousePressed(fromX, fromY, NONE, MouseEvent.BUTTON1, null);
        editor.mouseDragged(toX, fromY);
        editor.mouseReleased();
    }

    MenuItem item(ContextMenu menu, String label) {
        // Skips null entries and returns null when no entry has the label.
        return menu.getEntries().stream().filter(entry -> entry != null && label.equals(entry.getLabel())).findFirst().orElse(null);
    }

    BufferedImage paint() {
        var image = new BufferedImage(1000, 100, BufferedImage.TYPE_INT_ARGB);
        var graphics = image.createGraphics();
        graphics.setClip(0, 0, 1000, 100);
        panel.paint(graphics);
        return image;
    }

    @Test
    void theOpenedSampleIsPaintedWithItsLoopBandGridAndHandles() {
        show(null, null, null);
        loop(0.4, 0.6, 0.5);
        var image = paint();
        // At 1000 px/s the sine (amplitude 0.5) is drawn in the middle half of each column.
        var outside = image.getRGB(200, 10);
        var waveform = 0;
        for (int y = 0; y < 100; y++) {
            waveform += image.getRGB(200, y) != outside ? 1 : 0;
        }
        // Amplitude 0.5 covers half of the 100 rows, so at most 51 rows differ from the
        // background. More than 10 shows that the wave is drawn at all.
        assertTrue(waveform > 10 && waveform <= 51, waveform + " pixels");
        // The loop's solid band from its start (400) to the fade-out (500), ramps before each.
        var band = image.getRGB(450, 10);
        assertNotEquals(outside, band);
        assertNotEquals(outside, image.getRGB(350, 10));
        // At 350, left of the band, the ramp differs from both the background and the band.
        assertNotEquals(band, image.getRGB(350, 10));
        // The loop start's handle below, right of 400; the sample start's at the top (while
        // looping forwards, the sample end's is not drawn).
        assertNotEquals(image.getRGB(395, 95), image.getRGB(405, 95));
        assertNotEquals(image.getRGB(20, 5), image.getRGB(5, 5));
        // No sample end handle is drawn, so the two columns near the right edge match.
        assertEquals(image.getRGB(985, 5), image.getRGB(995, 5));

        // Zoomed in to 20000 px/s at 0.45 s, grid lines cross the band once a period of the root
        // key (C4 until it is detected).
        region.getViewState().setZoom(20000);
        region.getViewState().setScrollPosition(0.45);
        image = paint();
        var gridColumns = 0;
        for (int x = 0; x < 1000; x++) {
            gridColumns += image.getRGB(x, 10) != band ? 1 : 0;
        }
        // The view spans 1000 / 20000 = 0.05 s. C4 is about 261.6 Hz, a period of about 76 pixels,
        // so about 13 columns differ, with one either way allowed.
        assertEquals(1000 / (20000 / PitchMath.pitchToFrequency(60)), gridColumns, 1);
    }

    @Test
    void draggingTheHandlesMovesTheirPointsWithinTheSample() {
        show(null, null, null);
        loop(0.4, 0.6, 0.5);
        // The sample start's handle is right of its line at the top, the loop end's left of its
        // line at the bottom, the crossfade's centred at loop end - 0.25 * 0.5 once the loop end
        // is at 0.65 s.
        drag(5, 5, 105);
        assertEquals(0.1, region.getSampleStart(), 1e-9);
        // 50 pixels moves the loop end from 0.6 to 0.65.
        drag(595, 95, 645);
        assertEquals(0.65, region.getLoopEnd(), 1e-9);
        // The crossfade handle is at 0.65 - 0.25 * 0.5 = 0.525 s, which is pixel 525. Moving it to
        // 0.545 gives (0.65 - 0.545) / 0.25 = 0.42.
        drag(525, 50, 545);
        assertEquals((0.65 - 0.545) / 0.25, region.getCrossfade(), 1e-9);
        // Dragged past either end of the sample, a point stops there.
        drag(995, 5, 1400);
        assertEquals(1.0, region.getSampleEnd(), 1e-9);
        drag(105, 5, -300);
        assertEquals(0.0, region.getSampleStart(), 1e-9);
        // While a handle is held, its field is the view state's active key.
        editor.mousePressed(405, 95, NONE, MouseEvent.BUTTON1, null);
        assertEquals(region.getLoopStartParameter().getDescriptor().getKey(), region.getViewState().getActiveKey());
        editor.mouseReleased();
        // After release no field is active, which the view state reports as -1.
        assertEquals(-1, region.getViewState().getActiveKey());
        // A press off the handles moves nothing.
        drag(300, 50, 350);
        assertEquals(0.4, region.getLoopStart(), 1e-9);
    }

    @Test
    void handlesAreHitInOrderAndTheLoopHandlesOnlyWhileLooping() {
        show(null, null, null);
        // Before the loop is set, nothing is hit at the bottom right corner.
        assertNull(editor.getHitTarget(HitTargetKind.SELECTION, 995, 95, NONE, 0));
        loop(0.4, 0.6, 0.5);
        var loopEnd = (ParameterHandle) editor.getHitTarget(HitTargetKind.SELECTION, 595, 95, NONE, 0);
        assertEquals(SampleRegion.LOOP_END, loopEnd.getParameter().getFieldId());
        assertInstanceOf(CrossfadeHandle.class, editor.getHitTarget(HitTargetKind.SELECTION, 500, 50, NONE, 0));
        // Where the loop start's and the sample start's handles overlap, the loop start wins.
        region.setLoopStart(0.0);
        region.setSampleStart(0.0);
        var first = (ParameterHandle) editor.getHitTarget(HitTargetKind.SELECTION, 5, 95, NONE, 0);
        assertEquals(SampleRegion.LOOP_START, first.getParameter().getFieldId());
        var top = (ParameterHandle) editor.getHitTarget(HitTargetKind.SELECTION, 5, 5, NONE, 0);
        // The top row still reaches the sample start's handle.
        assertEquals(SampleRegion.SAMPLE_START, top.getParameter().getFieldId());
        // A rectangle picks the same handle as a click.
        var hit = editor.getHitTargetInRect(0, 0, NONE, new DoubleRectangle(590, 90, 3, 3), 0);
        assertInstanceOf(HandleHitResult.class, hit);
    }

    @Test
    void zoomAndScrollFollowTheViewSettings() {
        show(null, null, null);
        var view = region.getViewState();
        assertEquals(1000, editor.timeToPixel(1.0), "a stored zoom of 0 fits the sample");
        view.setZoom(2000);
        assertEquals(2000, editor.timeToPixel(1.0));
        view.setScrollPosition(0.25);
        // At 2000 px/s, 0.25 s is 500 pixels.
        assertEquals(500, editor.getScrollOffset());
        // Scrolled past the end, the view stops where it shows the end, and the settings say so.
        view.setScrollPosition(0.9);
        // The sample is 2000 pixels wide and the panel 1000, so the offset stops at 1000 pixels,
        // which is 0.5 s.
        assertEquals(1000, editor.getScrollOffset());
        assertEquals(0.5, view.getScrollPosition(), 1e-9);
        // A zoom the user asks for is stored; one at which the sample fits is stored as -1.
        editor.applyRegionBounds(4000, 1000, true);
        assertEquals(4000, view.getZoom());
        panel.zoomToFit();
        assertEquals(-1, view.getZoom());
        assertEquals(1000, editor.timeToPixel(1.0));
        // A right click off the handles zooms to fit too.
        view.setZoom(3000);
        rightClick(300, 50);
        assertEquals(-1, view.getZoom());
        // The zoom panel handled the click, so no menu was shown.
        assertTrue(shownMenus.isEmpty());
    }

    @Test
    void theContextMenuSetsPointsDetectsTheRootKeyConvertsAndClears() {
        show(null, null, null);
        // With auto-convert on, the convert item appears already checked.
        Application.getInstance().getPreferences().setAutoConvert(true);
        // Off the handles the right click zooms to fit within a zoom panel; on a handle it shows
        // the menu, whose items act at the click's time.
        editor.setParent(null);
        rightClick(300, 50);
        var menu = shownMenus.get(0);
        // The menu's items act at 0.3 s, the time of pixel 300.
        item(menu, "Set sample end").run();
        assertEquals(0.3, region.getSampleEnd(), 1e-9);
        // Setting the loop start also sets the loop mode to LOOP.
        item(menu, "Set loop start").run();
        assertEquals(LoopMode.LOOP, region.getLoopMode());
        assertEquals(0.3, region.getLoopStart(), 1e-9);

        var detect = item(menu, "Detect root key");
        assertEquals("Using frequency of the play region", detect.getHint());
        detect.run();
        // 447.7 Hz is pitch 69 plus 0.3 semitones, stored as an offset of -0.3, so root pitch
        // minus offset gives back the frequency.
        assertEquals(69, region.getRootPitch());
        assertEquals(-0.3, region.getPitchOffset(), 0.02);
        assertEquals(FREQUENCY, PitchMath.pitchToFrequency(region.getRootPitch() - region.getPitchOffset()), 1);

        var convert = item(menu, "Convert to multi-sample");
        assertTrue(convert.isCheckbox() && convert.isSelected());
        convert.run();
        var zone = (SampleZone) region.getAdapter(SampleZone.class);
        // After conversion the region adapts to a zone, which is the first in its list.
        assertEquals(0, zone.getList().indexOf(zone));
        rightClick(300, 50);
        assertNull(item(shownMenus.get(1), "Clear"), "a zone is not converted or cleared again");
        // The earlier menu's Clear still runs and removes the sample source.
        item(menu, "Clear").run();
        assertNull(region.getSampleHolder().getSource());
    }

    @Test
    void setPointsAreClampedAndMappedOntoTheFileFrames() throws Exception {
        // At a rate of 100 the file has 100 frames, one every 10 ms.
        var file = SampleFile.read(writeSine(folder.resolve("short.wav").toFile(), 440, 100));
        region = new SampleChannel(new SampleSource(file, new SampleMapper()), new PlaybackOptions(true)).getRegion();
        show(null, null, null);
        editor.setParent(null);
        rightClick(123.4, 50);
        item(shownMenus.get(0), "Set sample start").run();
        // Pixel 123.4 is 0.1234 s, which is set on frame 12, that is 0.12 s.
        assertEquals(0.12, region.getSampleStart(), 1e-9);
        // At 500 px/s, pixel 700 is 1.4 s, past the end, so the loop end is held at 1.0.
        editor.applyRegionBounds(500, 1000, false);
        rightClick(700, 50);
        item(shownMenus.get(1), "Set loop end").run();
        assertEquals(1.0, region.getLoopEnd(), 1e-9);
    }

    @Test
    void modulationMovesTheDisplayedEdgesAndLoopTimes() {
        show(null, null, null);
        loop(0.4, 0.6, 0.0);
        // Without modulation the loop is the region's own: loop colour from 400 to 600, the played
        // sample before it, and after it the colour of what is not played.
        var colors = columns();
        assertEquals(400, first(colors, colors[500]));
        assertEquals(600, last(colors, colors[500]));
        assertEquals(colors[0], colors[399]);
        // Column 700 is after the loop and not played, so its colour differs from column 0.
        assertNotEquals(colors[0], colors[700]);

        var start = new ModulatedValue(0.25);
        var fadeIn = new ModulatedValue(0.1);
        var fadeOut = new ModulatedValue(0.5);
        // The old editor is detached before a new one is built with the modulation values.
        editor.setParent(null);
        show(start, fadeIn, fadeOut);
        // The start moves by a quarter of the sample, the loop start by a tenth of it, and the loop
        // keeps half its length.
        colors = columns();
        var notPlayed = colors[900];
        // Column 900 has the not-played colour. That colour's first run ends at 249 because the
        // start moved to 0.25 s, pixel 250.
        assertEquals(249, last(colors, notPlayed));
        // The loop now starts at 0.4 + 0.1 = 0.5 s and ends at 0.6 s.
        assertEquals(500, first(colors, colors[550]));
        assertEquals(600, last(colors, colors[550]));
        fadeOut.setValue(1.0);
        // A fade-out value of 1.0 keeps the whole 0.2 s, so the loop ends at 700.
        assertEquals(700, last(columns(), colors[550]));
    }

    /**
     * Returns the first index holding the colour, or -1 when no column has it.
     */
    static int first(int[] colors, int color) {
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The last index of the first run of the colour.
     */
    static int last(int[] colors, int color) {
        var index = first(colors, color);
        while (index + 1 < colors.length && colors[index + 1] == color) {
            index++;
        }
        return index;
    }
}
