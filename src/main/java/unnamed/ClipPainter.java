/*
 * Paints timeline clips for one lane on a shared graphics context and answers hit tests against
 * them. Each paint pass is bracketed: the before-lane and before-view hooks save the context and
 * set round joins and line antialiasing, and the matching after hooks restore it, so these hooks
 * must run in pairs. For each item, paintItem draws the header separator, the selection border,
 * the label row, the loop marker and loop grid, and then bar markers for audio clips. Each later
 * step paints over the earlier ones. It reads headerHeight, the follow state from setFollowMode
 * and the selected groups given at construction.
 */
package unnamed;

import com.drarovan.base.geom.Corner;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.document.core.master.ClipModel;
import com.drarovan.flt.document.core.master.LaneOwner;
import com.drarovan.flt.document.core.master.LoopingPlayback;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TimelineRenderer;
import com.drarovan.graphics.AntialiasMode;
import com.drarovan.graphics.FillRule;
import com.drarovan.graphics.Font;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LineJoin;
import com.drarovan.graphics.LinearGradient;

import java.util.Collection;
import java.util.EnumSet;

/**
 * Paints clips as a header band of height headerHeight over a body. It draws the label, the loop
 * grid, the selection border and the bar markers.
 */
public class ClipPainter extends TimelineItemPainter {

    /**
     * Height of the header band in pixels. It places the separator, label row, loop marker, grid
     * and handle line, and getBounds cuts hit areas to it.
     */
    private int headerHeight;
    private final Font labelFont;
    /**
     * Together with followOffset, decides whether a highlighted audio clip shows bar markers. Both
     * change only through setFollowMode.
     */
    protected FollowMode followMode = FollowMode.NO;
    /**
     * Count passed to BarMarkers.paint in place of a bar count when a highlighted clip is in
     * follow or lock mode.
     */
    private int followOffset = 0;
    private final boolean isCompact;
    /**
     * Groups whose grouped clips get a white triangle marker instead of a gray one. Membership is
     * tested with contains.
     */
    private final Collection selectedGroups;
    /**
     * Chosen once from the model. It picks the large label font and an 18-unit label row instead
     * of a 12-unit one.
     */
    private final boolean largeLayout;
    private final FontSpec labelFontSpec;

    public ClipPainter(
        final GraphicsContext graphics,
        final TimelineModel model,
        final TimelineRenderer renderer,
        final LaneModel lane,
        final Collection selectedGroups,
        final LongRectangle viewBounds,
        final boolean compact) {
        super(graphics, model, renderer, lane, viewBounds, null, 0L, model.getItemHeight());
        // The header band is the full item height when compact and the header height otherwise.
        // setHeaderHeight can replace it later.
        headerHeight = (int) (compact ? model.getItemHeight() : model.getHeaderHeight());
        this.isCompact = compact;
        final FontSettings settings = this.getTimeline().getSettings()
            .getFontSettings();
        // The font spec and the font are fixed here because largeLayout is final. The painter
        // never rereads the model's layout flag.
        this.largeLayout = usesLargeLayout(model);
        labelFontSpec = this.largeLayout ? settings.getLargeLabelFont() : settings.getLabelFont();
        labelFont = this.getTimeline().getFontCache().getFont(labelFontSpec, this.getTimeline());
        this.selectedGroups = selectedGroups;
    }

    private static boolean usesLargeLayout(
        final TimelineModel model) {
        return model.isLargeLayout();
    }

    /**
     * Takes effect on the next paint and hit test, since every use reads the field.
     */
    public void setHeaderHeight(
        int height) {
        this.headerHeight = height;
    }

    /**
     * Vertical offset of each item inside its lane. itemOffsetY returns it, so items start at the
     * lane top unless a subclass overrides this method.
     */
    protected int getLaneOffset() {
        return 0;
    }

    @Override
    protected double itemHeight(
        Object object,
        double value) {
        return super.itemHeight(object, value);
    }

    @Override
    protected double itemOffsetY(
        Object object,
        double value,
        LayoutContext context,
        TimelineItem item) {
        return this.getLaneOffset();
    }

    @Override
    public void renderAfterLane(
        double laneY,
        double timeOffset,
        LanePaintContext context) {
        super.renderAfterLane(laneY, timeOffset, context);
        // Restores only after the superclass hook, so the state saved in renderBeforeLane covers
        // all of the lane's drawing.
        this.finishGraphics();
    }

    @Override
    public void renderBeforeLane(
        double laneY,
        double height,
        LanePaintContext context) {
        // Saves before the superclass hook, so all of its drawing uses the round joins and
        // antialiasing set in beginGraphics.
        this.beginGraphics();
        super.renderBeforeLane(laneY, height, context);
    }

    @Override
    public void renderAfterView(
        double viewX,
        double viewY,
        ViewPaintContext context) {
        super.renderAfterView(viewX, viewY, context);
        // Pairs with the save in renderBeforeView, after the superclass has finished drawing.
        this.finishGraphics();
    }

    @Override
    public void renderBeforeView(
        double viewX,
        double viewY,
        ViewPaintContext context) {
        this.beginGraphics();
        super.renderBeforeView(viewX, viewY, context);
    }

    /**
     * Pushes the context state, then sets round line joins and line antialiasing. A null context
     * is skipped here and in finishGraphics, so pushes and pops stay matched.
     */
    private void beginGraphics() {
        final com.drarovan.graphics.GraphicsContext graphicsContext = this.getGraphics();
        if (graphicsContext != null) {
            graphicsContext.save();
            graphicsContext.setLineJoin(LineJoin.ROUND);
            graphicsContext.setAntialias(AntialiasMode.LINE);
        }
    }

    /**
     * Pops the state pushed by beginGraphics. It must follow exactly one beginGraphics call.
     */
    private void finishGraphics() {
        final com.drarovan.graphics.GraphicsContext graphicsContext = this.getGraphics();
        if (graphicsContext != null) {
            graphicsContext.restore();
        }
    }

    @Override
    protected void paintItem(
        TimelineItem item,
        com.drarovan.graphics.GraphicsContext graphicsContext,
        Color color,
        double startTime,
        double duration,
        double playStart,
        double loopStart,
        double loopLength,
        double laneX,
        double laneY,
        double laneWidth,
        double laneHeight,
        double left,
        double right,
        boolean looped,
        boolean selected,
        boolean highlighted,
        boolean hovered,
        double loopMarkerX,
        double visibleStartTime,
        double visibleEndTime) {
        final boolean isActive = item.isActive();
        // Coordinates are truncated to whole numbers. A clip from 10.7 to 50.2 gets x 10 and width
        // 39.
        final DoubleRectangle rect = new DoubleRectangle(
            (long) left,
            (long) laneY,
            (long) (right - left),
            (long) laneHeight
        );
        // The label clip is at least one unit wide and tall, so an item that shrinks to zero width
        // still gives a usable clip rectangle.
        final DoubleRectangle clip = new DoubleRectangle(
            rect.getX(),
            rect.getY(),
            Math.max(1.0, rect.getWidth()),
            Math.max(1.0, rect.getHeight())
        );

        final Color clipColor = this.getItemColor(item);
        final Color border = ClipStyle.borderColor(
            this.getTimeline(),
            clipColor,
            isActive,
            selected,
            highlighted,
            this.isFlatStyle()
        );


        // The separator is a filled strip one scaled pixel high at the bottom of the header band.
        // A zero header height draws none.
        if (headerHeight > 0) {
            graphicsContext.setColor(ClipStyle.separatorColor());
            final double drawWidth = right - left;
            graphicsContext.rectangle(left, rect.getY() + headerHeight, drawWidth, graphicsContext.scaled(1L));
            graphicsContext.fill();
        }
        // shouldDrawBorder can be overridden, so subclasses can change when the selection border
        // shows.
        if (this.shouldDrawBorder(highlighted, selected)) {
            this.paintSelection(graphicsContext, border, rect, !this.isFlatStyle(), item, clipColor);
        }
        this.paintLabel(item, graphicsContext, startTime, duration, laneY, laneHeight, right, selected, highlighted, isActive, clip);
        if (looped) {
            // Looped clips get a thin dark line of header height at the loop point. It is snapped
            // up to the line-width grid.
            final long lineWidth = graphicsContext.scaled(1L);
            graphicsContext.rectangle(
                com.drarovan.flt.widget.core.timeline.PixelSnapping.ceil(loopMarkerX, lineWidth),
                laneY, lineWidth, headerHeight);
            graphicsContext.setColor(Color.BLACK.withAlpha(0.2f));
            graphicsContext.fill();
            // The grid starts below the header band, so its height is laneHeight - headerHeight.
            if (!ClipStyle.isGridDisabled()) {
                this.paintGrid(
                    graphicsContext,
                    startTime,
                    duration,
                    playStart,
                    loopStart,
                    loopLength,
                    laneX,
                    laneY + headerHeight,
                    laneWidth,
                    laneHeight - headerHeight,
                    selected,
                    loopMarkerX,
                    visibleStartTime,
                    visibleEndTime);
            }
        }
        // Only audio clips get bar markers. When selected, the count comes from the track's
        // looping playback, and nothing is drawn for other playbacks or a count of zero. When only
        // highlighted, markers show only in follow or lock mode, using followOffset, and the last
        // argument is true only for FOLLOW.
        if (item instanceof AudioClipItem) {
            // The owner must be a LaneOwner, or this cast throws ClassCastException.
            final LaneOwner track = (LaneOwner) this.getOwner();
            final ClipModel clipModel = item.getSource();
            if (selected) {
                final Object playback = track.getPlayback();
                if (playback instanceof LoopingPlayback) {
                    final int bars = ((LoopingPlayback) playback).getBarCount(clipModel);
                    if (bars > 0) {
                        graphicsContext.setFont(this.getTimeline().getFontCache().getBarFont(this.getTimeline()));
                        BarMarkers.paint(this.getTimeline(), graphicsContext, rect, clipColor, bars, true);
                    }
                }
            } else if (highlighted) {
                graphicsContext.setFont(this.getTimeline().getFontCache().getBarFont(this.getTimeline()));
                if (this.followMode != FollowMode.NO) {
                    BarMarkers.paint(
                        this.getTimeline(), graphicsContext, rect, clipColor, this.followOffset,
                        this.followMode == FollowMode.FOLLOW);
                }
            }
        }
    }

    /**
     * Shades each loop repeat in the clip's visible part with a horizontal gradient, light at the
     * left edge and dark at the right, so repeats read as separate bands. Bands are drawn only
     * when loopLength is more than four times the grid's minimum width, so very short loops get no
     * bands.
     */
    protected void paintGrid(
        final com.drarovan.graphics.GraphicsContext graphicsContext,
        final double startTime,
        final double duration,
        final double playStart,
        final double loopStart,
        final double loopLength,
        final double laneX,
        final double laneY,
        final double laneWidth,
        final double laneHeight,
        final boolean selected,
        final double loopMarkerX,
        final double visibleStartTime,
        final double visibleEndTime) {
        final int minPixelDiff = 4;
        final double minGridWidth = this.getTimelineView().getGrid().getMinimumWidth();
        final double right = laneX + laneWidth;
        final long lineWidth = graphicsContext.scaled(1L);

        if (minGridWidth * minPixelDiff < loopLength) {
            final double timeEnd = Math.min(visibleEndTime, startTime + duration);
            // The first repeat starts at startTime plus loopStart minus playStart. With startTime
            // 10, loopStart 2, playStart 0, loopLength 4 and duration 12, repeats start at 12, 16
            // and 20. The loop stops before 22 or the visible end, whichever comes first.
            double loopTime = startTime + loopStart - playStart;
            for (; loopTime < timeEnd; loopTime += loopLength) {
                double laneX0 = this.timeToX(loopTime);
                double laneX1 = this.timeToX(loopTime + loopLength);
                // Both edges snap outward to the line-width grid, so neighboring bands meet
                // without a gap.
                laneX0 = com.drarovan.flt.widget.core.timeline.PixelSnapping.floor(laneX0, lineWidth);
                laneX1 = com.drarovan.flt.widget.core.timeline.PixelSnapping.ceil(laneX1, lineWidth);
                // Each band is cut to the lane horizontally, and a repeat wholly outside the lane
                // gives subW of zero or less and is skipped. The gradient still spans the whole
                // uncut repeat, so a partly hidden band keeps its shading.
                final double startX = Math.max(laneX0, laneX);
                final double subW = Math.min(laneX1, right) - startX;
                if (subW > 0) {
                    final LinearGradient g = graphicsContext.createLinearGradient(laneX0, 0, laneX1, 0);
                    g.addColorStop(0, Color.WHITE.withAlpha(0.12f));
                    g.addColorStop(0.4, Color.WHITE.withAlpha(0f));
                    g.addColorStop(0.6, Color.BLACK.withAlpha(0.0f));
                    g.addColorStop(1, Color.BLACK.withAlpha(0.12f));
                    graphicsContext.setGradient(g);
                    graphicsContext.rectangle(startX, laneY, subW, laneHeight);
                    graphicsContext.fill();
                    // A new gradient is made for each repeat and disposed of after its fill.
                    g.dispose();
                }
            }
        }
    }


    /**
     * paintHandle also uses this test to lift the handle triangle above the border.
     */
    protected boolean shouldDrawBorder(
        boolean highlighted,
        boolean selected) {
        return highlighted || selected;
    }

    private void paintLabel(
        TimelineItem item,
        com.drarovan.graphics.GraphicsContext graphicsContext,
        double startTime,
        double duration,
        double top,
        double laneHeight,
        double rightX,
        boolean isSelected,
        boolean isHighlighted,
        boolean isActive,
        DoubleRectangle clip) {
        // Text needs a header taller than 10 scaled units. With a shorter header, only the flag
        // glyph can be drawn, in the else branch below.
        final boolean canDrawText = headerHeight > graphicsContext.scaled(10L);
        long iconOffsetY = graphicsContext.scaled(1L);
        long rightPadding = graphicsContext.scaled(2L);
        final long leftPadding = graphicsContext.scaled(3L);
        final double pixelSize = this.getPixelSnap();
        final double pixX0 = com.drarovan.flt.widget.core.timeline.PixelSnapping.floor(this.timeToX(startTime), pixelSize);
        final double pixX1 = com.drarovan.flt.widget.core.timeline.PixelSnapping.ceil(this.timeToX(startTime + duration), pixelSize);
        // This is the snapped on-screen width of the whole clip, not only its visible part.
        double available = pixX1 - pixX0;
        // Label opacity fades in with clip width, from zero at 16 scaled units to full at 28. At
        // scale 1, a 22-pixel clip gives (22 - 16) / 12 = 0.5. Text is drawn only above 0.05.
        final double opacityArea = (available - this.scale(16L)) / this.scale(12L);
        final float opacityText = (float) MathUtil.clamp(opacityArea, 0.0, 1.0);
        final double zoom = this.getUiScale();
        final Color clipColor = getItemColor(item);
        final Color itemColor = ClipStyle.labelColor(
            this.getTimeline(), clipColor, isActive, isSelected, isHighlighted);

        final boolean isGrouped = item.getGroup().getMembers().size() > 1;

        double textLeft = pixX0 + leftPadding;
        // Label row height is 3/4 of the header when compact, 18 scaled for large layout and 12
        // scaled otherwise. rowCenterY is the row's vertical middle.
        double rowHeight = this.isCompact ? headerHeight * 0.75 : this.largeLayout ? 18 * zoom : 12 * zoom;
        double rowCenterY = top + rowHeight * 0.5;
        // Text starts 2 scaled units in from the clip's right edge. It moves left to make room for
        // the group marker.
        double textRight = pixX1 - rightPadding;

        // Clips in a group of two or more members get a triangle marker 11 scaled units from the
        // right edge, and text stops there. Clips narrower than 10 scaled units get no marker.
        if (isGrouped && available >= graphicsContext.scaled(10L)) {
            final double hiddenRight = pixX1 - this.scale(11L);
            drawTriangleMarker(graphicsContext, hiddenRight, rowCenterY,
                this.selectedGroups.contains(item.getGroup()) ? Color.WHITE : Color.GRAY,
                Color.BLACK);
            textRight = hiddenRight;
        }
        final double clipY = clip.getY();

        if (opacityText > 0.05 && canDrawText) {
            // The text clip is a copy of the item clip with its right edge pulled in to textRight.
            // It is clamped so it never goes left of the clip's x, and a zero width skips all
            // text.
            final DoubleRectangle clipRec = clip.copy();
            clipRec.setMaxX(MathUtil.clamp(
                textRight,
                clipRec.getX(),
                clipRec.getMaxX()));
            if (clipRec.getWidth() > 0) {
                // The save and restore keep the text clip from reaching later drawing. Every path
                // through this block reaches the restore.
                graphicsContext.save();
                graphicsContext.setFillRule(FillRule.EVEN_ODD);
                graphicsContext.addRectangle(clipRec);
                graphicsContext.clip();

                // Recording items show a fixed glyph string instead of their name.
                final String clipName = item.isRecording()
                    ? "\u25cf"
                    : item.getName();

                graphicsContext.setFont(labelFont);
                final Color textColor = itemColor.withAlpha(opacityText);
                // The baseline sits 3 scaled units above the row bottom. With zoom 1 and a 12-unit
                // row, it is 9 units below the clip top.
                final double textStart = clipY + rowHeight - 3 * zoom;
                if (!clipName.isEmpty()) {
                    graphicsContext.drawText(textLeft, textStart, clipName, textColor);
                    // Any following text starts after the name plus a 3 scaled-unit gap.
                    final double sizeUsed = graphicsContext.measureText(clipName)
                        .getWidth() + graphicsContext.scaled(3L);
                    textLeft = (textLeft + sizeUsed);
                    final String comment = item.getComment();
                    // The source name shows only when the item has no comment. It fades in with
                    // the room left after the name by the same 16-to-28 rule, at up to 70 percent
                    // of the text alpha.
                    if (comment.isEmpty()) {
                        final double alpha = MathUtil.clampUnit(
                            (clipRec.getMaxX() - textLeft -
                                this.scale(16L)) /
                                this.scale(12L));
                        if (alpha > 0.0) {
                            // Linked items show their target's device name, and other items show
                            // their source's display name.
                            final String sourceName = item instanceof LinkedItem
                                ? ((LinkedItem) item).getTarget().getDevice().getName()
                                : item.getSource().getDisplayName();
                            graphicsContext.drawText(textLeft, textStart, sourceName,
                                textColor.withAlpha(0.7f * (float) alpha));
                        }
                    }
                }

                if (item instanceof AudioEvent) {
                    final WarpInfo warpInfo = ((AudioEvent) item).getWarpInfo();
                    // A warp marker shows when the audio event has any warp marker or more than
                    // one segment. It sits 12 scaled units left of textRight, which is the full
                    // width drawWarpMarker uses.
                    int mark = (warpInfo.getMarkerCount() > 0 || warpInfo.getSegmentCount() > 1) ? 1 : 0;
                    if (mark != 0) {
                        graphicsContext.setColor(textColor.withAlpha(opacityText));
                        drawWarpMarker(graphicsContext, Math.round(textRight - graphicsContext.scaled(12L)), rowCenterY);
                        graphicsContext.fill();
                    }
                }

                // Flagged linked items get a glyph 9 scaled units left of textRight, set one
                // scaled unit below the text baseline.
                if (item instanceof LinkedItem && ((LinkedItem) item).isFlagged()) {
                    final long markerX = Math.round(textRight - graphicsContext.scaled(9L));
                    graphicsContext.setFont(this.labelFont);
                    graphicsContext.drawText(markerX, textStart + iconOffsetY, "\ue00d", textColor);
                }

                graphicsContext.restore();
            }
        } else if (!canDrawText && opacityText > 0.05) {
            if (item instanceof LinkedItem && ((LinkedItem) item).isFlagged()) {
                graphicsContext.setFont(labelFont);
                final Color textColor = itemColor.withAlpha(opacityText);
                final double textY = clipY + rowHeight - 3 * zoom;
                graphicsContext.drawText(Math.round(textRight - graphicsContext.scaled(9L)), textY + iconOffsetY, "\ue00d", textColor);
            }
        }
    }

    /**
     * Strokes an open hook with a rounded bottom, centred 6 scaled units right of x. The path runs
     * down the left side to one scaled unit below y, curves through the bottom centre 2 scale
     * units lower, rises on the right, and then goes up 3 more scaled units. It is stroked twice:
     * first 3 scaled units wide in fill, then one scale unit wide in stroke. This gives the
     * stroke-colored line an outline in the fill color, which paintLabel passes as black.
     */
    public static void drawTriangleMarker(
        com.drarovan.graphics.GraphicsContext graphicsContext,
        final double x,
        final double y,
        final Color stroke,
        final Color fill) {
        final double h1Size = graphicsContext.getScale() * 2;
        final double centerX = x + graphicsContext.scaled(6L) + (graphicsContext.getScale() < 2.0 ? -0.5 : 0.0);
        final double topY = y + graphicsContext.scaled(1L);
        final double triD = graphicsContext.scaled(3L);

        final double triLeft = centerX - h1Size;
        final double triRight = centerX + h1Size;

        graphicsContext.moveTo(triLeft, 0);
        graphicsContext.lineTo(triLeft, topY);
        graphicsContext.curveTo(triLeft, topY,
            triLeft, topY + h1Size,
            centerX, topY + h1Size);
        graphicsContext.curveTo(centerX, topY + h1Size,
            triRight, topY + h1Size,
            triRight, topY);
        graphicsContext.lineTo(triRight, topY - triD);

        graphicsContext.setColor(fill);
        graphicsContext.setLineWidth(graphicsContext.scaled(3L));
        graphicsContext.strokePreserve();

        graphicsContext.setColor(stroke);
        graphicsContext.setLineWidth(graphicsContext.getScale());
        graphicsContext.stroke();
    }

    /**
     * Adds three rectangles to the current path without filling, so the caller sets the color and
     * fills. At scale 1 they are a 6×3 block raised at x, a 3×3 block lowered at x+6 and a 3×3
     * block raised at x+9. Together they make a 12-unit step shape around y.
     */
    public static void drawWarpMarker(
        com.drarovan.graphics.GraphicsContext graphicsContext,
        final double x,
        final double y) {
        final long off3 = graphicsContext.scaled(3L);
        graphicsContext.rectangle(x, y - off3, 2 * off3, off3);
        graphicsContext.rectangle(x + 2 * off3, y, off3, off3);
        graphicsContext.rectangle(x + 3 * off3, y - off3, off3, off3);
    }

    /**
     * Strokes the border as a rounded rectangle inset by half a stroke, so the line stays inside
     * rect. ClipStyle picks the corners, based on whether the header fills the whole item. With
     * drawInnerOutline, a shadow-colored outline is stroked first, 1.5 stroke widths inside rect
     * with 70 percent of the radius, so the border draws over it.
     */
    protected void paintSelection(
        com.drarovan.graphics.GraphicsContext graphics,
        Color strokeColor,
        DoubleRectangle rect,
        boolean drawInnerOutline,
        TimelineItem item,
        Color clipColor) {
        final long strokeWidth = graphics.scaled(1L);
        graphics.setLineWidth(strokeWidth);
        final double radius = this.cornerRadius(rect.getWidth());
        EnumSet<Corner> roundFlags = ClipStyle.roundedCorners(this
            .headerHeight == rect.getHeight(), item);
        if (drawInnerOutline) {
            final long shadowStroke = 3 * strokeWidth;
            graphics.roundedRectangle(rect.getX() + shadowStroke * 0.5, rect.getY() + shadowStroke * 0.5,
                rect.getWidth() - shadowStroke, rect.getHeight() - shadowStroke
                , radius * 0.7, roundFlags
            );
            graphics.setStrokeColor(ClipStyle.shadowColor());
            graphics.stroke();
        }
        graphics.roundedRectangle(rect.getX() + strokeWidth * 0.5, rect.getY() + strokeWidth * 0.5,
            rect.getWidth() - strokeWidth, rect.getHeight() - strokeWidth,
            radius, roundFlags);
        graphics.setStrokeColor(strokeColor);
        graphics.stroke();
    }

    /**
     * Fills a small upward triangle, 6 scaled units wide and 3 tall, on the handle's bottom edge.
     * It then draws a vertical line at x that is header-height tall. While a border shows, the
     * triangle's base rises one scaled unit so it does not cover the border. The triangle is white
     * when highlighted, and the line is darker when hovered.
     */
    @Override
    protected void paintHandle(
        com.drarovan.graphics.GraphicsContext graphicsContext,
        Color color,
        double x,
        double y,
        double height,
        boolean hovered,
        boolean highlighted,
        boolean selected) {
        final long halfWidth = graphicsContext.scaled(3L);
        final long tipHeight = graphicsContext.scaled(3L);
        final double bottom = y + height - (!this.shouldDrawBorder(highlighted, selected)
            ? 0L
            : graphicsContext.scaled(1L));
        // Adding 0.5 centres the triangle on the middle of the pixel column at x.
        final double centerX = x + 0.5;
        graphicsContext.moveTo(centerX, bottom - tipHeight);
        graphicsContext.lineTo(centerX - halfWidth, bottom);
        graphicsContext.lineTo(centerX + halfWidth, bottom);
        graphicsContext.closePath();
        graphicsContext.setColor(highlighted ? Color.WHITE : color);
        graphicsContext.fill();

        graphicsContext.verticalLine(x, y, headerHeight, Color.BLACK.withAlpha(hovered ? 0.5f : 0.2f),
            1);
    }

    @Override
    public boolean containsPoint(
        final TimelineItem item,
        final double x,
        final double y,
        final DoublePoint p) {
        // Uses the superclass test while usesParentPaint is true, as it is here. Otherwise the
        // point is tested against getBounds, which stops at the header band.
        return usesParentPaint()
            ? super.containsPoint(item, x, y, p)
            : getBounds(item, x, y).contains(p);
    }

    @Override
    public boolean intersectsRect(
        final TimelineItem item,
        final double x,
        final double y,
        final DoubleRectangle rect) {
        if (usesParentPaint()) {
            return super.intersectsRect(item, x, y, rect);
        } else {
            final DoubleRectangle bounds = this.getBounds(item, x, y);
            // A zero-size box is treated as its origin point, which rect must contain.
            if (bounds.getWidth() <= 0 || bounds.getHeight() <= 0) {
                return rect.containsLocation(bounds.getX(), bounds.getY());
            }
            return bounds.intersects(rect);
        }
    }

    /**
     * Returns true by default, so containsPoint and intersectsRect defer to the superclass.
     * Subclasses override this to use header-only bounds.
     */
    protected boolean usesParentPaint() {
        return true;
    }

    protected DoubleRectangle getBounds(
        final TimelineItem item,
        final double x,
        final double y) {
        // The item bounds with their height set to headerHeight, so only the header band counts as
        // a hit.
        final DoubleRectangle bounds = itemBounds(item, x, y);
        bounds.setHeight(this.headerHeight);
        return bounds;
    }

    public TimelineModel getTimeline() {
        // The constructor takes a TimelineModel for the superclass's model, so this cast matches
        // what was passed in.
        return (TimelineModel) super.getModel();
    }

    /**
     * Both values take effect on the next paint of a highlighted audio clip.
     */
    public void setFollowMode(
        FollowMode mode,
        int clipOffset) {
        this.followMode = mode;
        this.followOffset = clipOffset;

    }

    /**
     * getTimeline reads super.getModel, so this override never calls itself.
     */
    @Override
    public DisplayModel getModel() {
        return getTimeline();
    }

}
