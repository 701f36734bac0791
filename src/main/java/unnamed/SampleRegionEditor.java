/*
 * Edits and draws one sample region's waveform view: the play range, the loop range with its
 * crossfade bands, draggable start, end, loop and crossfade handles, time markers, and positions
 * shifted by modulated start and fade values. create calls attach and then finishSetup;
 * bindListeners subscribes to the region, the view settings, the marker table and the modulated
 * values, so that each change leads to refresh or a marker resync, and unbindListeners undoes the
 * same subscriptions and usage counts. Zoom and scroll pass both ways between ViewSettings and the
 * horizontal scroller, and the applyingZoom and applyingScroll flags stop each write from echoing
 * back. Painting, per-column colours and markers all read the same derived times from
 * getStartEdge, getEndEdge, getLoopStartTime and getLoopEndTime.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.PixelRectangle;
import com.drarovan.base.sound.PitchMath;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LinearGradient;
import com.drarovan.ramona.core.DoubleParameterRef;
import com.drarovan.samplefile.SampleFile;

import java.util.Iterator;

/**
 * Registers itself on the marker table through bindListeners, so marker-table events arrive in
 * eventOccurred and are passed on to syncMarkers.
 */
public class SampleRegionEditor extends RegionEditorBase implements ChangeListener, ModulationTarget
{

    /**
     * Creates a new instance of SampleRegionEditor
     */
    protected SampleRegionEditor()
    {
    }

    /**
     * Builds an editor in two steps: attach sets the source, the view state and the modulation
     * inputs, and then finishSetup runs. The assert checks isSetUp afterwards. Any of the three
     * modulated values may be null; the getters then use 0 for start and fade-in and 1 for
     * fade-out.
     */
    public static SampleRegionEditor create(final SampleRegion region, final MarkerTable markers,
                                            final ModulatedValue startModulation, final ModulatedValue fadeInModulation,
                                            final ModulatedValue fadeOutModulation)
    {
        final SampleRegionEditor result = new SampleRegionEditor();
        result.attach(region, markers, startModulation, fadeInModulation, fadeOutModulation);
        result.finishSetup();
        assert Checks.check(result.isSetUp());
        return result;
    }

    /**
     * The view settings, marker table and modulation fields are assigned before setRegion.
     * bindListeners and unbindListeners read every one of these fields.
     */
    protected final void attach(final SampleRegion region, final MarkerTable markers,
                                final ModulatedValue startModulation, final ModulatedValue fadeInModulation,
                                final ModulatedValue fadeOutModulation)
    {
        super.setSource(region.getSampleHolder().getSource());
        viewSettings = region.getViewState();
        timeMarkers = markers;
        this.startModulation = startModulation;
        this.fadeInModulation = fadeInModulation;
        this.fadeOutModulation = fadeOutModulation;
        setRegion(region);
    }

    /**
     * Ignores its argument and returns the maximum held in the view settings.
     */
    @Override
    protected double getMaxZoom(double value)
    {
        return viewSettings.getMaximum();
    }

    /**
     * Does the reverse of onZoomChanged, which multiplies by getZoomScale. For example, a stored
     * zoom of 4.0 with a zoom scale of 2.0 returns 2.0. A stored value of 0 or -1 returns 0.0.
     */
    @Override
    public double getDefaultZoom(long viewWidth)
    {
        // a stored zoom of zero or less means "fit to view"
        double zoom = viewSettings.getZoom();
        if (zoom <= 0.0) {
            return 0.0;
        }
        return zoom / getZoomScale();
    }

    /**
     * The assert rejects a call made while this method is writing the zoom back into the view
     * settings.
     */
    @Override
    public void applyRegionBounds(double zoom, long viewportLength, boolean relative)
    {
        assert Checks.check(!applyingZoom);
        super.applyRegionBounds(zoom, viewportLength, relative);
        // Only relative calls write the zoom back. onZoomChanged passes false, so a zoom that
        // comes from the view settings is not stored again.
        if (relative) {
            // zoomLevel holds the value that super.applyRegionBounds has just set.
            double storedZoom = zoomLevel;
            // the whole sample fits into the view: store -1 instead of the zoom
            boolean fitsInView = timeToPixel(getSampleInfo().getDuration()) <= viewportLength;
            if (fitsInView) {
                storedZoom = -1.0;
            }
            applyingZoom = true;
            viewSettings.setZoom(storedZoom);
            applyingZoom = false;
        }
    }

    /**
     * The applyingZoom flag wraps setZoom because the zoom listener leads to onZoomChanged, which
     * would call applyRegionBounds again. onZoomChanged skips while the flag is set, and the
     * assert above rejects re-entry.
     */
    @Override
    protected void setRegionStart(double start)
    {
        // The region start is a time and must not be negative.
        assert Checks.check(start >= 0.0);
        super.setRegionStart(start);
        assert Checks.check(!applyingScroll);
        // The applyingScroll flag wraps setScrollPosition so that onScrollChanged ignores the
        // scroll event this write triggers. Without it, the scroller would be moved back from
        // inside its own update.
        applyingScroll = true;
        viewSettings.setScrollPosition(start);
        applyingScroll = false;
    }

    /**
     * Paints the loop band over the base region paint. When not looping it draws only the grid.
     * Example: loop 2.0 to 5.0 gives a duration of 3.0 and a band size of min(2.0, 3.0) = 2.0.
     * With a crossfade of 0.5 the fade-in band runs from 1.0 to 2.0 and the fade-out band from 4.0
     * to 5.0. Between 2.0 and 4.0 the fill is solid selection colour. Because the band size is
     * capped at loopStartTime, the fade-in never begins before time 0.
     */
    @Override
    protected void paintLoopRegion(GraphicsContext g, PixelRectangle damageRect, Color regionColor)
    {
        super.paintLoopRegion(g, damageRect, regionColor);
        SampleRegion regionSettings = getRegion();
        if (!isLooping()) {
            if (isGridVisible()) {
                paintGrid(g, regionSettings);
            }
            return;
        }
        Color selectionColor = getSelectionColor();
        final double loopStartTime = getLoopStartTime();
        final double loopEndTime = getLoopEndTime();
        final double loopDuration = loopEndTime - loopStartTime;
        // Same band size rule as renderColors and paintMarkers, so the painted bands, the coloured
        // waveform and the crossfade handle line up.
        final double selectionBandSize = Math.min(loopStartTime, loopDuration);
        final long loopStartX = timeToPixel(loopStartTime);
        final long loopEndX = timeToPixel(loopEndTime);
        final double fadeOffset = getFadeOffset(regionSettings);
        final long fadeInX = timeToPixel(loopStartTime - selectionBandSize * fadeOffset);
        final long fadeOutX = timeToPixel(loopEndTime - selectionBandSize * fadeOffset);
        // The strict comparison skips a band of zero width. This happens when the fade offset is 0
        // because the crossfade is hidden.
        if (loopStartX > fadeInX) {
            LinearGradient gradient = g.createLinearGradient(fadeInX, 0.0, loopStartX, 0.0);
            gradient.addStop(0.0, regionColor);
            gradient.addStop(1.0, selectionColor);
            g.setPaint(gradient);
            g.addRectangle(fadeInX, 0L, loopStartX - fadeInX, getPixelHeight());
            g.fill();
            // Each gradient is disposed after its fill.
            gradient.dispose();
        }

        if (loopEndX > fadeOutX) {
            LinearGradient gradient = g.createLinearGradient(fadeOutX, 0.0, loopEndX, 0.0);
            // The stops are reversed compared with the fade-in band: selection colour at fadeOutX,
            // fading to the region colour at loopEndX.
            gradient.addStop(1.0, regionColor);
            gradient.addStop(0.0, selectionColor);
            g.setPaint(gradient);
            g.addRectangle(fadeOutX, 0L, loopEndX - fadeOutX, getPixelHeight());
            g.fill();
            gradient.dispose();
        }

        // The solid band is drawn only when it has positive width and overlaps the 0..pixelWidth
        // range. It is then cut to the damage rectangle, so an empty intersection paints nothing.
        if (fadeOutX > loopStartX && fadeOutX > 0.0 && loopStartX < getPixelWidth()) {
            final PixelRectangle fullRect = new PixelRectangle(loopStartX, 0L, fadeOutX - loopStartX, getPixelHeight());
            final PixelRectangle visibleBand = damageRect.intersection(fullRect);
            if (!visibleBand.isEmpty()) {
                g.setColor(selectionColor);
                g.addPixelRectangle(visibleBand);
                g.fill();
            }
        }

        // The grid is painted last, on top of the loop bands.
        if (isGridVisible()) {
            paintGrid(g, regionSettings);
        }
    }

    /**
     * Draws vertical lines spaced one period of the region pitch (root pitch minus pitch offset)
     * apart. Nothing is drawn unless that spacing exceeds 20 pixels. Opacity rises from 0 at 20
     * pixels to full at 60. Example: 30 pixels per period gives (30 - 20) / 20 * 0.5 = 0.25; 100
     * pixels gives 2.0, capped at 1.0.
     */
    private void paintGrid(final GraphicsContext g, final SampleRegion regionSettings)
    {
        // one grid line per period of the root pitch
        final double pitch = regionSettings.getRootPitch() - regionSettings.getPitchOffset();
        final double period = 1.0 / PitchMath.pitchToFrequency(pitch);
        final double scale = g.getScale();
        // Dividing by the context scale measures the spacing in logical pixels rather than device
        // pixels.
        final double pixelsPerPeriod = period / timePerPixel / scale;
        final double minSpacing = 20.0;
        if (pixelsPerPeriod > minSpacing) {
            final float gridXAlpha = Math.min(1.0F, (float)((pixelsPerPeriod - minSpacing) / minSpacing) * 0.5F);
            final Color gridXColor = getStyle().getGridColor().resolve(this).withAlpha(gridXAlpha);
            final DoubleRectangle damageRect = g.getClipBounds();
            // The clip bounds are first limited to 0..pixelWidth and then turned into times, so
            // only the part that needs repainting is walked.
            double timeStart = this.pixelToTime(Math.max(0.0, damageRect.getMinX()));
            final double timeEnd = this.pixelToTime(Math.min(this.getPixelWidth(), damageRect.getMaxX()));
            // Snaps the start down to a whole multiple of the period, so lines sit at the same
            // times on every repaint. Example: period 1.0, start 2.3 becomes 2.0.
            timeStart = Math.floor(timeStart / period) * period;
            final long lineWidth = g.toDevicePixels(1L);
            // The period is added before each draw. With a start of 2.0 and an end of 4.5, lines
            // are drawn at 3.0, 4.0 and 5.0.
            while (timeStart < timeEnd) {
                timeStart += period;
                final long x = timeToPixel(timeStart);
                g.fillRectangle(x, 0.0, lineWidth, this.getPixelHeight(), gridXColor);
            }
        }
    }

    /**
     * The display is redrawn after the base class handles the toggle.
     */
    @Override
    protected void updateAfterToggle(boolean active)
    {
        super.updateAfterToggle(active);
        updateDisplay();
    }

    /**
     * The crossfade counts only while it is visible. Otherwise 0 is returned, and the fade bands,
     * colour ramps and crossfade handle collapse onto the loop edges.
     */
    private double getFadeOffset(final SampleRegion regionSettings)
    {
        return isCrossfadeVisible() ? regionSettings.getCrossfade() : 0.0;
    }

    /**
     * Markers are painted after the base overlay, so they appear on top.
     */
    @Override
    protected void paintOverlay(GraphicsContext g, PixelRectangle damageRect)
    {
        super.paintOverlay(g, damageRect);
        paintMarkers(g, damageRect);
    }

    /**
     * Returns one ARGB value for each pixel column from offset to offset + length. Columns outside
     * the play range get the dimmed sample colour, and columns inside it get the waveform colour.
     * While looping, the play range starts at the loop start when reversed and ends at the loop
     * end when not. The loop span ramps toward the loop colour and back: from 100 to 120 (fade-in
     * start to loop start), column 110 mixes at 0.5.
     */
    @Override
    protected int[] renderColors(GraphicsContext g, int offset, int length)
    {
        final int[] colors = new int[length];
        final Color accentColor = getStyle().getAccentColor().resolve(this);
        final Color contentColor = g.adaptColor(getStyle().getWaveformColor().resolve(this));
        final Color sampleColor = g.adaptColor(contentColor.mix(getBackgroundColor(), 0.8f));
        final Color loopColor = g.adaptColor(contentColor.mix(accentColor, 0.8f).adjustHsb(0.0f, -0.1f, 0.1f));
        final SampleRegion regionSettings = getRegion();
        final double startLoopTime = getLoopStartTime();
        final double endLoopTime = getLoopEndTime();
        final double fadingFactor = getFadeOffset(regionSettings);
        final boolean reversed = getRegion().isReversed();
        final boolean looping = isLooping();
        // When reversed, playback ends at the sample end and starts at the loop, so only the start
        // edge is replaced by the loop start. The next line mirrors this for the end edge.
        final long playStartX = timeToPixel(looping && reversed ? startLoopTime : getStartEdge());
        final long playEndX = timeToPixel(looping && !reversed ? endLoopTime : getEndEdge());
        final double loopSize = Math.min(startLoopTime, endLoopTime - startLoopTime);
        final long startLoopPixel = timeToPixel(startLoopTime);
        final long startHalfFadePixel = timeToPixel(startLoopTime - fadingFactor * loopSize);
        final long endHalfFadePixel = timeToPixel(endLoopTime - fadingFactor * loopSize);
        final long endLoopPixel = timeToPixel(endLoopTime);
        for (int i = 0; i < length; ++i) {
            final int cx = offset + i;
            // Columns exactly on playStartX or playEndX count as inside the play range.
            Color color = (cx < playStartX || cx > playEndX) ? sampleColor : contentColor;
            if (looping && cx >= startHalfFadePixel && cx <= endLoopPixel) {
                // If the fade-in start and loop start map to the same pixel, this branch can never
                // match, so the division below never sees a zero denominator. The fade-out branch
                // is guarded the same way.
                if (cx >= startHalfFadePixel && cx < startLoopPixel) {
                    final float mixRate = (float)(cx - startHalfFadePixel) / (startLoopPixel - startHalfFadePixel);
                    assert Checks.expect(mixRate >= 0.0f && mixRate <= 1.0f);
                    color = color.mix(loopColor, mixRate);
                } else if (cx >= endHalfFadePixel && cx < endLoopPixel) {
                    // Mixes at 1.0 at endHalfFadePixel and falls toward 0 near endLoopPixel, so
                    // the ramp goes back toward the base colour.
                    final float mixRate = (float)(endLoopPixel - cx) / (endLoopPixel - endHalfFadePixel);
                    assert Checks.expect(mixRate >= 0.0f && mixRate <= 1.0f);
                    color = color.mix(loopColor, mixRate);
                } else {
                    // Columns between the loop start and the fade-out start, plus the end loop
                    // column itself, take the full loop colour.
                    color = loopColor;
                }
            }
            colors[i] = color.toArgb();
        }
        return colors;
    }

    /**
     * The region gain is stored in decibels and is converted to a linear factor for drawing the
     * waveform.
     */
    @Override
    protected double getWaveformScale()
    {
        return MathUtil.dbToGain(getRegion().getGain());
    }

    private Color getSelectionColor()
    {
        return this.getBackgroundColor().mix(this.getStyle().getAccentColor().resolve(this), 0.3f);
    }

    /**
     * Paints markers in this order: loop handles and the crossfade handle, sample start and end
     * handles, plain time-marker lines, and then thin indicators for modulated positions. Later
     * drawings cover earlier ones where they overlap.
     */
    private void paintMarkers(final GraphicsContext g, final PixelRectangle damageRect)
    {
        final Style style = this.getStyle();
        final Color markerLineColor = Color.SHADOW;
        final Color sampleHandleColor = style.getMarkerColor().resolve(this);
        final Color loopHandleColor = style.getAccentColor().resolve(this);
        final SampleRegion regionSettings = this.getRegion();
        if (this.isLooping()) {
            this.paintMarker(g, damageRect, regionSettings.getLoopStartParameter(), loopHandleColor, Alignment.BOTTOM_RIGHT, true);
            this.paintMarker(g, damageRect, regionSettings.getLoopEndParameter(), loopHandleColor, Alignment.BOTTOM_LEFT, true);
            final double loopSize = Math.min(regionSettings.getLoopStart(), regionSettings.getLoopEnd() - regionSettings.getLoopStart());
            if (isCrossfadeVisible()) {
                Color handleColor = loopHandleColor;
                // The handle whose parameter key is the active key in the view settings is drawn
                // darker, as paintMarker also does.
                if (viewSettings.getActiveKey() == regionSettings.getCrossfadeParameter().getDescriptor().getKey()) {
                    handleColor = handleColor.mix(Color.SHADOW, 0.75f);
                }
                // The crossfade handle sits at loopEnd - loopSize * crossfade. With loop 2.0 to
                // 5.0 and crossfade 0.5, that is 5.0 - 2.0 * 0.5 = 4.0.
                this.paintMarkerAt(g, damageRect, this.timeToPixel(regionSettings.getLoopEnd() - loopSize * regionSettings.getCrossfade()), handleColor, Alignment.CENTER, true);
            }

        }
        // While looping, only the edge that the loop does not replace keeps its handle. Not
        // reversed shows the start, and reversed shows the end. Without a loop both are shown.
        final boolean paintSampleStart = !this.isLooping() || !regionSettings.isReversed();
        final boolean paintSampleEnd = !this.isLooping() || regionSettings.isReversed();
        if (paintSampleStart) {
            this.paintMarker(g, damageRect, regionSettings.getSampleStartParameter(), sampleHandleColor, Alignment.TOP_RIGHT, true);
        }
        if (paintSampleEnd) {
            this.paintMarker(g, damageRect, regionSettings.getSampleEndParameter(), sampleHandleColor, Alignment.TOP_LEFT, true);
        }
        // These are pixel positions cached by syncMarkers, not times, so they are drawn without
        // conversion.
        final Iterator<Long> iterator = markerPositions.valueIterator();
        while (iterator.hasNext()) {
            this.paintMarkerAt(g, damageRect, iterator.next().longValue(), markerLineColor, null, false);
        }
        final double fadeInAmount = getFadeInAmount();
        final double fadeOutAmount = getFadeOutAmount();
        // With modulation shown, a line is drawn at the modulated start. Otherwise the modulated
        // edge is drawn only where it differs from the handle, so a line is never doubled on top
        // of the handle.
        if (isShowingModulation()) {
            Color modulationColor = style.getNamedColor("Panel Blue").resolve(this);
            paintMarkerAt(g, damageRect, timeToPixel(getStartValue()), modulationColor, null, false);
        } else if (regionSettings.isReversed()) {
            double edge = getEndEdge();
            if (edge != regionSettings.getSampleEnd()) {
                paintMarkerAt(g, damageRect, timeToPixel(edge), sampleHandleColor, Alignment.TOP_LEFT, false);
            }
        } else {
            double edge = getStartEdge();
            if (edge != regionSettings.getSampleStart()) {
                paintMarkerAt(g, damageRect, timeToPixel(edge), sampleHandleColor, Alignment.TOP_RIGHT, false);
            }
        }

        // The loop start moves only with fade-in. The loop end depends on both amounts, so its
        // indicator appears as soon as either differs from its default of 0 or 1.
        if (isLooping()) {
            if (fadeInAmount != 0.0) {
                paintMarkerAt(g, damageRect, timeToPixel(getLoopStartTime()), loopHandleColor, Alignment.BOTTOM_RIGHT, false);
            }

            if (fadeInAmount != 0.0 || fadeOutAmount != 1.0) {
                paintMarkerAt(g, damageRect, timeToPixel(getLoopEndTime()), loopHandleColor, Alignment.BOTTOM_LEFT, false);
            }
        }
    }

    /**
     * Returns the region's position in its sample list when the editable container is a
     * SampleList, and 0 otherwise. syncMarkers compares this index with column 1 of each marker
     * row.
     */
    private int getRegionIndex()
    {
        RegionContainer channel = getEditableRegion();
        if (channel instanceof SampleList) {
            SampleZone sampleRegion = (SampleZone)getRegion().getAdapter(SampleZone.class);
            return ((SampleList)channel).indexOf(sampleRegion);
        }
        return 0;
    }

    /**
     * Maps the start modulation onto the play range. Example: start 1.0, end 3.0 and modulation
     * 0.25 give 1.0 + 2.0 * 0.25 = 1.5. A missing modulation source gives the sample start.
     */
    private double getStartValue()
    {
        final SampleRegion regionSettings = getRegion();
        assert Checks.expect(modulationActive);
        final double value = startModulation != null ? startModulation.getValue() : 0.0;
        return regionSettings.getSampleStart() + (regionSettings.getSampleEnd() - regionSettings.getSampleStart()) * value;
    }

    /**
     * Not reversed and modulation not active: moves the start into the play range by the start
     * modulation, capped at the loop end while looping. Example: range 1.0 to 3.0 with modulation
     * 0.5 gives 2.0, which becomes 1.8 if the loop ends at 1.8.
     */
    private double getStartEdge()
    {
        final SampleRegion regionSettings = getRegion();
        if (regionSettings.isReversed() || modulationActive) {
            return regionSettings.getSampleStart();
        }
        final double modAmount = getStartModulation();
        final double position = regionSettings.getSampleStart() + (regionSettings.getSampleEnd() - regionSettings.getSampleStart()) * modAmount;
        if (isLooping()) {
            return Math.min(position, getLoopEndTime());
        }
        return position;
    }

    /**
     * Mirrors getStartEdge for reversed playback. The end moves back by the start modulation times
     * the range length, and while looping it stops no lower than the loop start.
     */
    private double getEndEdge()
    {
        final SampleRegion regionSettings = getRegion();
        if (!regionSettings.isReversed() || modulationActive) {
            return regionSettings.getSampleEnd();
        }
        final double modAmount = getStartModulation();
        final double position = regionSettings.getSampleEnd() - (regionSettings.getSampleEnd() - regionSettings.getSampleStart()) * modAmount;
        if (isLooping()) {
            return Math.max(position, getLoopStartTime());
        }
        return position;
    }

    /**
     * The fade-in amount moves the loop start by a share of the whole play range, not of the loop.
     * Example: loop start 2.0, range 0.0 to 10.0 and fade-in 0.1 give 3.0.
     */
    private double getLoopStartTime()
    {
        final SampleRegion regionSettings = getRegion();
        final double fadeInAmount = getFadeInAmount();
        return regionSettings.getLoopStart() + (regionSettings.getSampleEnd() - regionSettings.getSampleStart()) * fadeInAmount;
    }

    /**
     * Keeps the moved start and scales the loop length by the fade-out amount. Continuing the
     * example, loop 2.0 to 5.0 gives 3.0 + 3.0 * 1.0 = 6.0 at the default amount, and 4.5 at an
     * amount of 0.5.
     */
    private double getLoopEndTime()
    {
        final SampleRegion regionSettings = getRegion();
        final double fadeOutAmount = getFadeOutAmount();
        return getLoopStartTime() + (regionSettings.getLoopEnd() - regionSettings.getLoopStart()) * fadeOutAmount;
    }

    /**
     * Returns 0 while modulation is active, so getStartEdge and getEndEdge then stay on the
     * unshifted handles.
     */
    private double getStartModulation()
    {
        if (startModulation != null && !modulationActive) {
            return startModulation.getValue();
        }

        return 0.0;
    }

    /**
     * The defaults 0 here and 1 for fade-out leave the loop times equal to the region's loop
     * parameters.
     */
    private double getFadeInAmount()
    {
        if (fadeInModulation != null) {
            return fadeInModulation.getValue();
        }
        return 0.0;
    }

    private double getFadeOutAmount()
    {
        if (fadeOutModulation != null) {
            return fadeOutModulation.getValue();
        }
        return 1.0;
    }

    /**
     * Requires both a loop mode other than OFF and loop editing enabled.
     */
    private boolean isLooping()
    {
        return getRegion().getLoopMode() != LoopMode.OFF && isLoopEnabled();
    }

    private void paintMarker(GraphicsContext g, PixelRectangle damageRect, DoubleParameterRef value, Color color, Alignment align, boolean upperLine)
    {
        Color handleColor = color;
        if (viewSettings != null && viewSettings.getActiveKey() == value.getDescriptor().getKey()) {
            handleColor = handleColor.mix(Color.SHADOW, 0.75f);
        }
        paintMarkerAt(g, damageRect, timeToPixel(value.getDoubleValue()), handleColor, align, upperLine);
    }

    /**
     * The damage test uses the handle square when there is a hotspot, and otherwise a one-pixel
     * column. Full handles get outline lines at x - 0.5 and x + 1.5 that frame the coloured line
     * at x + 0.5. Thin markers are drawn at 0.7 alpha.
     */
    private void paintMarkerAt(GraphicsContext g, PixelRectangle damageRect, long x, Color color, Alignment hotspot, boolean upperLine)
    {
        if (damageRect.intersects(hotspot != null ? getMarkerBounds(x, hotspot, upperLine) : new DoubleRectangle(x, 0.0, 1.0, this.getPixelHeight()))) {
            if (upperLine) {
                g.setLineWidth(1.0);
                g.setColor(Color.OUTLINE.withAlpha(color.getAlpha()));
                g.moveTo(x - 0.5, 0.0);
                g.lineTo(x - 0.5, getPixelHeight());
                g.moveTo(x + 1.5, 0.0);
                g.lineTo(x + 1.5, getPixelHeight());
                g.stroke();
            }

            // The square's outline stroke still uses the outline colour set above, because this
            // branch runs only when upperLine is true.
            if (hotspot != null && upperLine) {
                DoubleRectangle b = getMarkerBounds(x, hotspot, upperLine);
                b.grow(0.5);
                g.addDoubleRectangle(b);
                g.stroke();

            }
            final Color lineColor = upperLine ? color : color.withAlpha(0.7f);
            g.setColor(lineColor);
            g.moveTo(x + 0.5, 0.0);
            g.lineTo(x + 0.5, getPixelHeight());
            g.stroke();

            if (hotspot != null) {
                g.addDoubleRectangle(getMarkerBounds(x, hotspot, upperLine));
                g.fill();
            }
        }
    }

    @Override
    protected boolean isSelectable()
    {
        return true;
    }

    @Override
    protected void addContextMenuItems(ContextMenu popup, double x, double y,
                                       Modifiers modifiers)
    {
        super.addContextMenuItems(popup, x, y, modifiers);
        // Each menu action reads the time under the click. When the playback options use file
        // mapping, it is first mapped through the file, and it is always clamped to the sample
        // duration.
        popup.addItem("Set sample start",
                   () -> getRegion().setSampleStart(
                       clampToLength(pixelToTime(x), getEditableRegion().getPlaybackOptions().usesFileMapping()))
        );
        popup.addItem("Set sample end",
                   () -> getRegion().setSampleEnd(
                       clampToLength(pixelToTime(x), getEditableRegion().getPlaybackOptions().usesFileMapping()))
        );

        if (isLoopEnabled()) {
            // Setting a loop edge from the menu also switches the loop mode from OFF to LOOP, so
            // the new edge takes effect at once.
            popup.addItem("Set loop start", () -> {
                getRegion().setLoopStart(clampToLength(pixelToTime(x), getEditableRegion().getPlaybackOptions().usesFileMapping()));
                if (getRegion().getLoopMode() == LoopMode.OFF) {
                    getRegion().setLoopMode(LoopMode.LOOP);
                }
            });
            popup.addItem("Set loop end", () -> {
                getRegion().setLoopEnd(clampToLength(pixelToTime(x), getEditableRegion().getPlaybackOptions().usesFileMapping()));
                if (getRegion().getLoopMode() == LoopMode.OFF) {
                    getRegion().setLoopMode(LoopMode.LOOP);
                }
            });
        }
        popup.addSeparator();
        final MenuItem rootDetect = popup.addItem("Detect root key", this::detectRootKey);
        // The hint matches the range detectRootKey uses: the loop range while looping, otherwise
        // the play range.
        if (!isLooping()) {
            rootDetect.setHint("Using frequency of the play region");
        } else {
            rootDetect.setHint("Using frequency of the loop region");
        }
        // These extra items appear only when the region does not adapt to SampleZone. The checkbox
        // shows the stored auto-convert preference, and choosing it converts the channel to a
        // multi-sample.
        if (getRegion().getAdapter(SampleZone.class) == null) {
            popup.addSeparator();
            final BooleanSetting autoConvert = Application.getInstance().getPreferences().getAutoConvertSetting();
            final MenuItem autoConvertItem = MenuItem.createCheckbox();
            autoConvertItem.setSelected(autoConvert.getBoolValue());
            autoConvertItem.setLabel("Convert to multi-sample");
            autoConvertItem.setAction(() -> {
                final SampleChannel channel = (SampleChannel)getRegion().getAdapter(SampleChannel.class);
                assert Checks.check(channel != null);
                if (channel != null) {
                    channel.convertToMultiSample();
                }
            });
            popup.addEntry(autoConvertItem);
            popup.addItem("Clear", () -> {
                final SampleChannel channel = (SampleChannel)getRegion().getAdapter(SampleChannel.class);
                assert Checks.check(channel != null);
                if (channel != null) {
                    channel.clearSample();
                }
            });
        }
    }

    /**
     * Detects pitch over the raw loop or play range, not the modulated one. A result of -1.0 means
     * no pitch, and nothing changes. Example: 60.3 gives root key 60 and fine tune -0.3; 59.6
     * gives root key 60 and fine tune 0.4. Key tracking is set to 1.0.
     */
    private void detectRootKey()
    {
        final SampleRegion regionSettings = getRegion();
        final double startTime = isLooping() ? regionSettings.getLoopStart() : regionSettings.getSampleStart();
        final double endTime = isLooping() ? regionSettings.getLoopEnd() : regionSettings.getSampleEnd();
        final SampleSource source = getRegion().getSampleHolder().getSource();
        if (source != null) {
            final SampleFile file = source.getFile();
            assert Checks.check(file != null);
            final SampleMapper mapper = source.getMapper();
            if (mapper != null) {
                // try-with-resources closes the task queue after detection, even if detection
                // throws.
                try (final TaskQueue queue = TaskQueues.open()) {
                    double pitch = mapper.detectPitch(file, startTime, endTime, queue);
                    if (pitch != -1.0) {
                        int note = (int)Math.round(pitch);
                        double remainder = pitch - note;
                        regionSettings.setRootKey(note);
                        regionSettings.setFineTune(-remainder);
                        regionSettings.setKeyTracking(1.0);
                    }
                }
            }
        }
    }

    /**
     * Handles are tested in a fixed order: loop start, loop end, sample start, sample end, then
     * crossfade. Where squares overlap, the first match wins. Positions come from the raw
     * parameters, not modulated times. Other hit kinds, and misses, go to the base class.
     */
    @Override
    protected HitTarget getHitTarget(HitTargetKind hitTargetType, double x, double y,
                                      Modifiers modifiers, int mouseButton)
    {
        final DoublePoint point = new DoublePoint(x, y);
        if (hitTargetType.equals(HitTargetKind.SELECTION)) {
            final SampleRegion regionSettings = getRegion();
            final double loopSize = Math.min(regionSettings.getLoopStart(), regionSettings.getLoopEnd() - regionSettings.getLoopStart());
            final boolean looping = isLooping();
            final boolean crossfadeShown = isLooping() && isCrossfadeVisible();
            if (looping && this.getMarkerBounds(this.timeToPixel(regionSettings.getLoopStart()), Alignment.BOTTOM_RIGHT, true).contains(point)) {
                return new ParameterHandle(this, regionSettings.getLoopStartParameter());
            }
            if (looping && this.getMarkerBounds(this.timeToPixel(regionSettings.getLoopEnd()), Alignment.BOTTOM_LEFT, true).contains(point)) {
                return new ParameterHandle(this, regionSettings.getLoopEndParameter());
            }
            if (this.getMarkerBounds(this.timeToPixel(regionSettings.getSampleStart()), Alignment.TOP_RIGHT, true).contains(point)) {
                return new ParameterHandle(this, regionSettings.getSampleStartParameter());
            }
            if (this.getMarkerBounds(this.timeToPixel(regionSettings.getSampleEnd()), Alignment.TOP_LEFT, true).contains(point)) {
                return new ParameterHandle(this, regionSettings.getSampleEndParameter());
            }
            if (crossfadeShown && this.getMarkerBounds(this.timeToPixel(regionSettings.getLoopEnd() - loopSize * regionSettings.getCrossfade()), Alignment.CENTER, true).contains(point)) {
                return new CrossfadeHandle(this, regionSettings.getCrossfadeParameter());
            }
        }
        return super.getHitTarget(hitTargetType, x, y, modifiers, mouseButton);
    }

    /**
     * Uses the same order and positions as getHitTarget but tests for overlap with a rectangle.
     * Only the first matching handle is returned.
     */
    @Override
    public AreaHitResult getHitTargetInRect(final double x, final double y, final Modifiers modifiers,
                                         final DoubleRectangle rect, final int mouseButton)
    {
        final SampleRegion regionSettings = this.getRegion();
        ParameterHandle handle = null;
        final boolean looping = this.isLooping();
        final boolean crossfadeShown = this.isLooping() && this.isCrossfadeVisible();
        final double loopSize = Math.min(regionSettings.getLoopStart(), regionSettings.getLoopEnd() - regionSettings.getLoopStart());
        if (looping && this.getMarkerBounds(this.timeToPixel(regionSettings.getLoopStart()), Alignment.BOTTOM_RIGHT, true).intersects(rect)) {
            handle = new ParameterHandle(this, regionSettings.getLoopStartParameter());
        } else if (looping && this.getMarkerBounds(this.timeToPixel(regionSettings.getLoopEnd()), Alignment.BOTTOM_LEFT, true).intersects(rect)) {
            handle = new ParameterHandle(this, regionSettings.getLoopEndParameter());
        } else if (this.getMarkerBounds(this.timeToPixel(regionSettings.getSampleStart()), Alignment.TOP_RIGHT, true).intersects(rect)) {
            handle = new ParameterHandle(this, regionSettings.getSampleStartParameter());
        } else if (this.getMarkerBounds(this.timeToPixel(regionSettings.getSampleEnd()), Alignment.TOP_LEFT, true).intersects(rect)) {
            handle = new ParameterHandle(this, regionSettings.getSampleEndParameter());
        } else if (crossfadeShown && this.getMarkerBounds(this.timeToPixel(regionSettings.getLoopEnd() - regionSettings.getCrossfade() * loopSize), Alignment.CENTER, true).intersects(rect)) {
            handle = new CrossfadeHandle(this, regionSettings.getCrossfadeParameter());
        }
        if (handle != null) {
            return new HandleHitResult(this, handle, x, y, modifiers);
        }
        return super.getHitTargetInRect(x, y, modifiers, rect, mouseButton);
    }

    /**
     * Builds a square of 11 scaled pixels for full handles or 5 for thin ones. A horizontal factor
     * of 0 puts the square ending at pixelPos, and 1 puts it starting there. The vertical factor
     * spreads it from the top (0) to the bottom (1). Example: diameter 11, x 100, factor 0.5 gives
     * 94.5, which rounds to 95.
     */
    private DoubleRectangle getMarkerBounds(final long pixelPos, final Alignment corner, final boolean upperLine)
    {
        final long diameter = this.scaled(upperLine ? 11L : 5L);
        final float xOffset = pixelPos - diameter + diameter * corner.getHorizontalFactor();
        final float yOffset = (this.getPixelHeight() - diameter) * corner.getVerticalFactor();
        return new DoubleRectangle(Math.round(xOffset), Math.round(yOffset), diameter, diameter);
    }

    /**
     * Limits the result to the range 0 to the sample duration, whether or not it was file-mapped.
     */
    private double clampToLength(final double time, final boolean mapToFile)
    {
        return MathUtil.clamp(mapToFile ? applyFileMapping(time) : time, 0.0, getSampleInfo().getDuration());
    }

    /**
     * Returns the time unchanged when there is no source or no mapper.
     */
    private double applyFileMapping(final double time)
    {
        final SampleSource source = getRegion().getSampleHolder().getSource();
        if (source != null) {
            final SampleFile file = source.getFile();
            assert Checks.check(file != null);
            final SampleMapper mapper = source.getMapper();
            if (mapper != null) {
                try (final TaskQueue queue = TaskQueues.open()) {
                    return mapper.mapTime(file, time, queue);
                }
            }
        }
        return time;
    }

    /**
     * Away from parameter handles, a context click inside a ZoomPanel gives a zoom-to-fit action.
     * Without a panel, or over a handle, the base menu is used.
     */
    @Override
    protected MouseAction getContextMenu(double x, double y, Modifiers modifiers, PointerContext context)
    {
        if (!(getHitTarget(HitTargetKind.SELECTION, x, y, modifiers, 0) instanceof ParameterHandle)) {
            final ZoomPanel zoomPanel = (ZoomPanel)findAncestor(ZoomPanel.class);
            if (zoomPanel != null) {
                return new MouseAction(
                    Localization.translate("mouse.zoom_to_fit.desc"), r -> zoomPanel.zoomToFit());
            }
        }
        return super.getContextMenu(x, y, modifiers, context);
    }

    @Override
    public boolean isFocusable()
    {
        return true;
    }

    /**
     * Edits go to the sample list when the region adapts to one, otherwise to the region itself.
     */
    final RegionContainer getEditableRegion()
    {
        final SampleRegion region = getRegion();
        final SampleList sampleList = (SampleList)region.getAdapter(SampleList.class);
        return sampleList != null ? sampleList : region;
    }

    /**
     * Each usage count acquired here is released once in unbindListeners. One listener serves
     * every region property and the view settings. fadeListener is shared by fade-in and fade-out.
     */
    @Override
    protected void bindListeners()
    {
        super.bindListeners();
        final SampleRegion region = getRegion();
        assert Checks.check(region != null);
        region.addSampleStartListener(changeListener);
        region.addRootPitchListener(changeListener);
        region.addPitchOffsetListener(changeListener);
        region.addGainListener(changeListener);
        region.addReverseListener(changeListener);
        region.addLoopModeListener(changeListener);
        region.addLoopStartListener(changeListener);
        region.addLoopEndListener(changeListener);
        region.addCrossfadeListener(changeListener);
        region.addSampleEndListener(changeListener);
        region.addSampleListener(changeListener);
        viewSettings.addListener(changeListener);
        viewSettings.addScrollListener(this.scrollListener);
        viewSettings.addZoomListener(this.zoomListener);
        if (timeMarkers != null) {
            timeMarkers.getUsageCounter().acquire();
            timeMarkers.addListener(this);
        }
        if (startModulation != null) {
            startModulation.getUsageCounter().acquire();
            startModulation.addListener(modulationListener);
        }
        if (fadeInModulation != null) {
            fadeInModulation.getUsageCounter().acquire();
            fadeInModulation.addListener(fadeListener);
        }
        if (fadeOutModulation != null) {
            fadeOutModulation.getUsageCounter().acquire();
            fadeOutModulation.addListener(fadeListener);
        }
    }

    /**
     * Drops this editor's own subscriptions and usage counts before the base class unbinds.
     */
    @Override
    protected void unbindListeners()
    {
        assert Checks.check(parent != null);
        final SampleRegion region = getRegion();
        assert Checks.check(region != null);
        if (timeMarkers != null) {
            timeMarkers.getUsageCounter().release();
            timeMarkers.removeListener(this);
        }
        if (startModulation != null) {
            startModulation.getUsageCounter().release();
            startModulation.removeListener(modulationListener);
        }
        if (fadeInModulation != null) {
            fadeInModulation.getUsageCounter().release();
            fadeInModulation.removeListener(fadeListener);
        }
        if (fadeOutModulation != null) {
            fadeOutModulation.getUsageCounter().release();
            fadeOutModulation.removeListener(fadeListener);
        }
        region.removeSampleStartListener(changeListener);
        region.removeRootPitchListener(changeListener);
        region.removePitchOffsetListener(changeListener);
        region.removeGainListener(changeListener);
        region.removeReverseListener(changeListener);
        region.removeLoopModeListener(changeListener);
        region.removeLoopStartListener(changeListener);
        region.removeLoopEndListener(changeListener);
        region.removeCrossfadeListener(changeListener);
        region.removeSampleEndListener(changeListener);
        region.removeSampleListener(changeListener);
        viewSettings.removeListener(changeListener);
        viewSettings.removeScrollListener(this.scrollListener);
        viewSettings.removeZoomListener(this.zoomListener);
        super.unbindListeners();
    }

    @Override
    protected void onEnabledChanged(boolean enabled)
    {
        super.onEnabledChanged(enabled);
        updateDisplay();
    }

    @Override
    protected void onFocusChanged(boolean focused)
    {
        super.onFocusChanged(focused);
        updateDisplay();
    }

    /**
     * Without a loop the range is the play range. With a loop it runs from the earlier of sample
     * start and loop start to the loop end. Example: start 1.0, loop 0.5 to 4.0 gives 0.5 to 4.0.
     */
    @Override
    protected DoubleRange getBoundsRange()
    {
        final SampleRegion region = getRegion();
        if (region.getLoopMode() == LoopMode.OFF) {
            return new DoubleRange(region.getSampleStart(), region.getSampleEnd());
        } else {
            final double start = Math.min(region.getSampleStart(), region.getLoopStart());
            final double end = region.getLoopEnd();
            return new DoubleRange(start, end);
        }
    }

    /**
     * Repaints the full height from one pixel before the lower position to one pixel after the
     * higher one, clamped to the view. Example: start and end both 10 give left 9 and width 12 - 9
     * = 3, which covers columns 9 to 11.
     */
    private void repaintRange(final long start, final long end)
    {
        final long minPos = Math.min(start, end);
        final long maxPos = Math.max(start, end);
        final long pad = 1L;
        final long h = this.getPixelHeight();
        final long left = Math.max(0L, minPos - pad);
        this.repaintArea(left, 0L, Math.min(this.getPixelWidth(), maxPos + pad + pad) - left, h);
    }

    /**
     * Rebuilds markerPositions from the table rows, where column 0 is the time and column 1 is the
     * region index. The old positions are matched in order to the new ones. The event argument is
     * not read.
     */
    public void syncMarkers(final MarkerEvent event)
    {
        // repaint from each old marker position to its new one, then the remaining old ones
        final LongQueue oldMarkers = new LongList(LongSequences.of(markerPositions.toLongArray()));
        markerPositions.clear();
        if (timeMarkers != null) {
            final int count = timeMarkers.getRowCount();
            for (int i = 0; i < count; ++i) {
                final float time = timeMarkers.getValue(i, 0);
                // A row belongs to this editor only when its stored index, truncated to int,
                // equals getRegionIndex.
                if ((int)timeMarkers.getValue(i, 1) == getRegionIndex()) {
                    final long pixelX = this.timeToPixel(time);
                    // A marker with no old position to pair with repaints only its new column.
                    final long start = oldMarkers.isEmpty() ? pixelX : oldMarkers.removeFirst();
                    markerPositions.addLong(pixelX);
                    this.repaintRange(start, pixelX);
                }
            }
        }
        while (!oldMarkers.isEmpty()) {
            final long oldX = oldMarkers.removeFirst();
            this.repaintRange(oldX, oldX);
        }
    }

    /**
     * Events from the marker table are expected to be MarkerEvents, and the cast fails for any
     * other type.
     */
    @Override
    public void eventOccurred(final Object event)
    {
        this.syncMarkers((MarkerEvent)event);
    }

    /**
     * Turns the stored scroll time into a pixel offset on the horizontal scroller. The scroller is
     * left alone if none is found.
     */
    private void onScrollChanged(final ValueEvent event)
    {
        if (!applyingScroll) {
            double time = (double)event.getValue();
            Scroller scroller = ZoomPanel.findScroller(this, Orientation.HORIZONTAL);
            if (scroller != null) {
                scroller.setOffset(timeToPixel(time));
            }
        }
    }

    /**
     * A stored zoom of 0 or less becomes the fit zoom for the current viewport. It is scaled by
     * getZoomScale and applied with relative false, so it is not written back.
     */
    private void onZoomChanged(final ValueEvent event)
    {
        if (!applyingZoom) {
            double zoom = (double)event.getValue();
            Scroller scroller = ZoomPanel.findScroller(this, Orientation.HORIZONTAL);
            if (scroller != null) {
                long viewportLength = scroller.getViewportLength();
                if (zoom <= 0.0) {
                    zoom = getZoomSettings().getFitZoom(viewportLength);
                }
                applyRegionBounds(zoom * getZoomScale(), viewportLength, false);
            }
        }
    }

    /**
     * Fade amounts only move loop times, so without a loop there is nothing to redraw.
     */
    private void onFadeChanged(final ValueEvent event)
    {
        if (isLooping()) {
            refresh();
        }
    }

    private void onModulationChanged(final ValueEvent event)
    {
        refresh();
    }

    /**
     * One shared listener means any of the region or view property changes causes a full refresh.
     */
    private ChangeListener changeListener = event -> refresh();
    private MarkerTable timeMarkers;
    private ModulatedValue startModulation;
    private ModulatedValue fadeInModulation;
    private ModulatedValue fadeOutModulation;
    private ChangeListener modulationListener = event -> onModulationChanged((ValueEvent) event);
    private ChangeListener fadeListener = event -> onFadeChanged((ValueEvent) event);
    /**
     * Set only around the writes in setRegionStart and applyRegionBounds, so a listener can tell
     * when an event was caused by this editor.
     */
    private boolean applyingScroll;
    private boolean applyingZoom;
    /**
     * This holds the view state: zoom, scroll position and active key. It is also the source of
     * getMaxZoom.
     */
    ViewSettings viewSettings;
    /**
     * Pixel x of each marker for this region, computed in syncMarkers and read when painting. The
     * values follow the zoom that was in effect at the last sync.
     */
    private final LongList markerPositions = new LongList();
    private final ValueListener zoomListener = r -> onZoomChanged((ValueEvent) r);
    private final ValueListener scrollListener = r -> onScrollChanged((ValueEvent) r);
}
