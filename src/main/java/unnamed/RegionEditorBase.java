/*
 * Draws a sample's waveform as a horizontally scrolled strip and routes mouse presses either to
 * hit targets or to a context menu. The source must be set before setViewSize, because that call
 * reads the file's duration. setRegion seeds the scroll time from the region's view state.
 * setViewSize then picks a zoom, either the subclass default or one that fits the whole sample,
 * and applyRegionBounds clamps the scroll time so the viewport stays inside the sample. Painting
 * clips to the damaged rectangle and layers the background, the bounds span, the waveform columns
 * and the subclass overlay. Subclasses supply the span, the column colours and the waveform scale.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.MouseEvent;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.PixelRectangle;
import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.samplefile.SampleFile;

/**
 * An editor of a region of a sample, drawn as its waveform. It is as wide as the whole sample at
 * its zoom (zoomLevel pixels a second), and the viewport of the panel that shows it starts at the
 * region start, a time; pixel positions are from the sample's start. Its listeners are bound while
 * it has a parent component.
 */
public abstract class RegionEditorBase implements StyledComponent
{
    protected Component parent;
    /**
     * zoomLevel is in pixels per second and timePerPixel is its reciprocal. applyRegionBounds sets
     * both together, so change one only alongside the other.
     */
    protected double zoomLevel = 1.0;
    protected double timePerPixel = 1.0;
    protected boolean modulationActive;
    private final Style style = new Style(AbstractTheme.getCurrent().getPalette());
    private SampleSource source;
    private SampleRegion region;
    /**
     * The scroll position is a time in seconds, not a pixel count; getScrollOffset converts it to
     * pixels at the current zoom.
     */
    private double regionStart;
    /**
     * The viewport width in pixels last passed to applyRegionBounds; it is the lower bound for
     * getPixelWidth.
     */
    private long viewportLength;
    private long pixelHeight;
    private boolean setUp;
    /**
     * The target taken by a press that is not a context press; it is kept until mouseReleased so
     * that drags reach it.
     */
    private AreaHitResult held;

    protected void setSource(SampleSource source)
    {
        this.source = source;
    }

    protected void setRegion(SampleRegion region)
    {
        this.region = region;
        // Only the starting scroll time is copied. Later scrolling changes regionStart, and this
        // class never writes it back to the view state.
        regionStart = region.getViewState().getScrollPosition();
    }

    public SampleRegion getRegion()
    {
        return region;
    }

    public SampleFile getSampleInfo()
    {
        return source.getFile();
    }

    protected void finishSetup()
    {
        setUp = true;
    }

    public boolean isSetUp()
    {
        return setUp;
    }

    public void setParent(Component parent)
    {
        // Listeners come off the old parent before the field changes, so unbindListeners still
        // sees it. Passing null detaches, and passing the same parent again unbinds and then
        // rebinds.
        if (this.parent != null) {
            unbindListeners();
        }
        this.parent = parent;
        if (parent != null) {
            bindListeners();
        }
    }

    protected void bindListeners()
    {
    }

    protected void unbindListeners()
    {
    }

    protected Object findAncestor(Class type)
    {
        // The walk starts at the parent itself and climbs from there; it returns null when there
        // is no parent or no component matches.
        for (Component component = parent; component != null; component = component.getParent()) {
            if (type.isInstance(component)) {
                return component;
            }
        }
        return null;
    }

    public Style getStyle()
    {
        return style;
    }

    public Color getBackgroundColor()
    {
        return style.getBackgroundColor().resolve(this);
    }

    protected boolean isGridVisible()
    {
        return true;
    }

    protected boolean isCrossfadeVisible()
    {
        return true;
    }

    protected boolean isLoopEnabled()
    {
        return true;
    }

    protected boolean isShowingModulation()
    {
        return modulationActive;
    }

    protected boolean isSelectable()
    {
        return false;
    }

    public boolean isFocusable()
    {
        return false;
    }

    protected void updateAfterToggle(boolean active)
    {
    }

    protected void onEnabledChanged(boolean enabled)
    {
    }

    protected void onFocusChanged(boolean focused)
    {
    }

    public long timeToPixel(double time)
    {
        // Rounds to the nearest pixel: at 0.005 s a pixel, 0.0126 s gives 2.52, which becomes 3.
        return Math.round(time / timePerPixel);
    }

    public double pixelToTime(double x)
    {
        // No rounding here, so a pixel maps to the exact start time of its column.
        return x * timePerPixel;
    }

    /**
     * The editor works in the canvas's logical pixels.
     */
    protected long scaled(long pixels)
    {
        return pixels;
    }

    public long getPixelWidth()
    {
        // The width is never narrower than the viewport, so a short sample still fills it; 4 s at
        // 200 px/s gives 800.
        return Math.max(viewportLength, timeToPixel(getSampleInfo().getDuration()));
    }

    public long getPixelHeight()
    {
        return pixelHeight;
    }

    public long getScrollOffset()
    {
        // For example, a regionStart of 1 s at 200 px/s gives an offset of 200.
        return timeToPixel(regionStart);
    }

    /**
     * The largest zoom.
     */
    protected double getMaxZoom(double value)
    {
        return Double.MAX_VALUE;
    }

    /**
     * The zoom the editor starts at in a viewport this wide; zero or less fits the sample to it.
     */
    public double getDefaultZoom(long viewWidth)
    {
        return 0.0;
    }

    /**
     * What the zoom the view state keeps is multiplied by to give the editor's zoom.
     */
    public double getZoomScale()
    {
        return 1.0;
    }

    public ZoomSettings getZoomSettings()
    {
        return length -> length / getSampleInfo().getDuration();
    }

    /**
     * The panel that shows the editor has this size.
     */
    public void setViewSize(long width, long height)
    {
        pixelHeight = height;
        // When the default is zero or less, the zoom fits the sample: an 800 px width and 4 s give
        // 200 px/s.
        final double zoom = getDefaultZoom(width);
        applyRegionBounds(zoom > 0.0 ? zoom : getZoomSettings().getFitZoom(width), width, false);
    }

    /**
     * Zooms to the zoom, at most the largest, in a viewport this wide, and keeps the viewport in
     * the sample. Relative is set where the user asked for the zoom.
     */
    public void applyRegionBounds(double zoom, long viewportLength, boolean relative)
    {
        // getMaxZoom receives the requested zoom, so a subclass can cap it depending on what was
        // asked.
        zoomLevel = Math.min(zoom, getMaxZoom(zoom));
        timePerPixel = 1.0 / zoomLevel;
        this.viewportLength = viewportLength;
        // lastStart is the latest start at which the viewport still ends at the sample end. With 4
        // s shown 800 px wide at 400 px/s, it is 4 - 2 = 2, so a start of 3 clamps to 2. When the
        // sample is shorter than the viewport, lastStart is negative and the max pins the start to
        // 0.
        final double lastStart = getSampleInfo().getDuration() - viewportLength * timePerPixel;
        setRegionStart(MathUtil.clamp(regionStart, 0.0, Math.max(0.0, lastStart)));
    }

    /**
     * Scrolls the viewport to start at the time.
     */
    protected void setRegionStart(double start)
    {
        regionStart = start;
        refresh();
    }

    public void refresh()
    {
        updateDisplay();
    }

    public void updateDisplay()
    {
        if (parent != null) {
            parent.repaint();
        }
    }

    protected void repaintArea(long x, long y, long width, long height)
    {
        if (parent != null) {
            // Converts content x to parent coordinates: with an offset of 200, content x 250
            // becomes 50.
            parent.repaint((int) (x - getScrollOffset()), (int) y, (int) width, (int) height);
        }
    }

    /**
     * The span painted in the region colour.
     */
    protected abstract DoubleRange getBoundsRange();

    /**
     * The colours (0xAARRGGBB) of the waveform's columns from offset on.
     */
    protected abstract int[] renderColors(GraphicsContext g, int offset, int length);

    /**
     * The factor the waveform's height is scaled by.
     */
    protected abstract double getWaveformScale();

    /**
     * Paints the damaged part: the background, the region, the waveform and the overlay.
     */
    public void paint(GraphicsContext g, PixelRectangle damageRect)
    {
        // save and restore bracket the clip so it does not stay on the context after painting.
        g.save();
        g.addPixelRectangle(damageRect);
        g.clip();
        g.fillRectangle(damageRect.getX(), damageRect.getY(), damageRect.getWidth(), damageRect.getHeight(), getBackgroundColor());
        // The region colour is the background mixed 15% toward the waveform colour.
        paintLoopRegion(g, damageRect, getBackgroundColor().mix(style.getWaveformColor().resolve(this), 0.15f));
        paintWaveform(g, damageRect);
        paintOverlay(g, damageRect);
        g.restore();
    }

    protected void paintLoopRegion(GraphicsContext g, PixelRectangle damageRect, Color regionColor)
    {
        final DoubleRange range = getBoundsRange();
        final long start = timeToPixel(range.getStart());
        // The whole span is filled regardless of the damage; the clip set in paint limits what
        // actually changes.
        g.fillRectangle(start, 0.0, timeToPixel(range.getEnd()) - start, pixelHeight, regionColor);
    }

    /**
     * Each column spans the frames from its time to the next column's, at least one, and is drawn
     * from their lowest to their highest value.
     */
    private void paintWaveform(GraphicsContext g, PixelRectangle damageRect)
    {
        final SampleFile file = getSampleInfo();
        // Columns are limited to content x from 0 up to the sample's last pixel. Damage past that
        // point gets only the background.
        final long from = Math.max(0L, damageRect.getX());
        final long to = Math.min(damageRect.getX() + damageRect.getWidth(), timeToPixel(file.getDuration()));
        if (to <= from) {
            return;
        }
        // renderColors receives the first column and the column count, and its array is indexed by
        // x - from.
        final int[] colors = renderColors(g, (int) from, (int) (to - from));
        final double middle = pixelHeight / 2.0;
        final double scale = middle * getWaveformScale();
        for (long x = from; x < to; x++) {
            // At 48000 frames a second and 0.005 s a pixel, column 10 starts at frame 2400 and the
            // next column at 2640. The first frame is capped at the last frame.
            final int first = (int) Math.min(file.getFrameCount() - 1, pixelToTime(x) * file.getFrameRate());
            // end is kept at least first + 1, so when zoomed in past one frame per column each
            // column still reads one frame.
            final int end = (int) Math.max(first + 1, Math.min(file.getFrameCount(), pixelToTime(x + 1) * file.getFrameRate()));
            float lowest = file.getFrame(first);
            float highest = lowest;
            for (int frame = first + 1; frame < end; frame++) {
                lowest = Math.min(lowest, file.getFrame(frame));
                highest = Math.max(highest, file.getFrame(frame));
            }
            // y grows downward, so the highest value gives the top edge. The clamp keeps both
            // edges inside the height: with a height of 100 and a scale factor of 1, a value of
            // 0.5 gives a top of 25.
            final double top = middle - MathUtil.clamp(highest * scale, -middle, middle);
            final double bottom = middle - MathUtil.clamp(lowest * scale, -middle, middle);
            final int argb = colors[(int) (x - from)];
            // The height is at least 1 so silent or flat stretches stay visible. The colour is
            // unpacked as ARGB, so 0x80FF0000 becomes red 1.0 with alpha 128/255.
            g.fillRectangle(x, top, 1.0, Math.max(1.0, bottom - top), new Color((argb >> 16 & 0xFF) / 255.0,
                    (argb >> 8 & 0xFF) / 255.0, (argb & 0xFF) / 255.0, (argb >>> 24) / 255.0));
        }
    }

    protected void paintOverlay(GraphicsContext g, PixelRectangle damageRect)
    {
    }

    protected HitTarget getHitTarget(HitTargetKind hitTargetType, double x, double y, Modifiers modifiers, int mouseButton)
    {
        return null;
    }

    public AreaHitResult getHitTargetInRect(double x, double y, Modifiers modifiers, DoubleRectangle rect, int mouseButton)
    {
        return null;
    }

    protected void addContextMenuItems(ContextMenu popup, double x, double y, Modifiers modifiers)
    {
    }

    /**
     * By default a click shows the context menu with the items the editor adds.
     */
    protected MouseAction getContextMenu(double x, double y, Modifiers modifiers, PointerContext context)
    {
        final ContextMenu popup = new ContextMenu();
        addContextMenuItems(popup, x, y, modifiers);
        // A fresh menu is built on every call and shown at the click's coordinates.
        return new MouseAction(Localization.translate("mouse.context_menu.desc"), click -> context.showMenu(popup, click.getX(), click.getY()));
    }

    /**
     * The third button performs the context action; another takes hold of what the point hits.
     */
    public void mousePressed(double x, double y, Modifiers modifiers, int button, PointerContext context)
    {
        // A BUTTON3 press performs the context action immediately at the press point and leaves
        // held untouched.
        if (button == MouseEvent.BUTTON3) {
            getContextMenu(x, y, modifiers, context).perform(new ClickEvent(x, y));
            return;
        }
        // The hit test uses a 1x1 rectangle at the point; a null result means later drags and the
        // release do nothing.
        held = getHitTargetInRect(x, y, modifiers, new DoubleRectangle(x, y, 1.0, 1.0), button);
        if (held != null) {
            held.press();
        }
    }

    public void mouseDragged(double x, double y)
    {
        if (held != null) {
            held.dragTo(x, y);
        }
    }

    public void mouseReleased()
    {
        if (held != null) {
            held.release();
            // held is cleared so that drags after the release reach nothing.
            held = null;
        }
    }
}
