/*
 * Hosts a region editor in a Swing component and maps between panel pixels and the editor's
 * scrolled content coordinates. Mouse input adds the scroll offset to x, painting translates by
 * minus it, and menus subtract it again, so all three must use the same getScrollOffset value.
 * Scrolling goes through setOffset, which clamps and converts to a time. Zooming goes through
 * applyRegionBounds with the panel width.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.PixelRectangle;
import com.drarovan.graphics.GraphicsContext;

/**
 * A panel that shows a region editor at its zoom, scrolled along the time: the mouse wheel
 * scrolls, and zooms with the control key held. It is the editor's horizontal scroller and
 * shows its context menus. The editor's listeners are bound while the panel is displayable.
 */
public class ZoomPanel extends JComponent implements Scroller, PointerContext
{
    /**
     * A rotation of -1 multiplies the zoom by 1.25, and +1 divides it by 1.25, giving 0.8 of the
     * old zoom.
     */
    private static final double ZOOM_STEP = 1.25;
    /**
     * Pixels per wheel notch; a rotation of 3 moves the offset by 120.
     */
    private static final long SCROLL_STEP = 40;
    private final RegionEditorBase content;

    public ZoomPanel(RegionEditorBase content)
    {
        this.content = content;
        setFocusable(content.isFocusable());
        final MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e)
            {
                requestFocusInWindow();
                // x is shifted into content coordinates: with offset 500, a click at panel x 20
                // reaches the editor as 520. y is passed unchanged because the panel scrolls only
                // horizontally.
                content.mousePressed(e.getX() + content.getScrollOffset(), e.getY(), new Modifiers(e.getModifiersEx()),
                        e.getButton(), ZoomPanel.this);
            }

            @Override
            public void mouseDragged(MouseEvent e)
            {
                content.mouseDragged(e.getX() + content.getScrollOffset(), e.getY());
            }

            @Override
            public void mouseReleased(MouseEvent e)
            {
                content.mouseReleased();
            }

            @Override
            public void mouseWheelMoved(MouseWheelEvent e)
            {
                if (e.isControlDown()) {
                    content.applyRegionBounds(content.zoomLevel * Math.pow(ZOOM_STEP, -e.getWheelRotation()), getWidth(), true);
                } else {
                    // Without control the wheel scrolls, and setOffset clamps the sum, so
                    // scrolling past either end stops there.
                    setOffset(content.getScrollOffset() + e.getWheelRotation() * SCROLL_STEP);
                }
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
        addMouseWheelListener(mouse);
        addFocusListener(new FocusAdapter()
        {
            @Override
            public void focusGained(FocusEvent e)
            {
                content.onFocusChanged(true);
            }

            @Override
            public void focusLost(FocusEvent e)
            {
                content.onFocusChanged(false);
            }
        });
    }

    /**
     * The scroller of the panel the component is in, along the orientation; a zoom panel scrolls
     * only horizontally.
     */
    public static Scroller findScroller(RegionEditorBase component, Orientation orientation)
    {
        // A vertical orientation always yields null, even when the component sits inside a zoom
        // panel.
        return orientation.isHorizontal() ? (ZoomPanel) component.findAncestor(ZoomPanel.class) : null;
    }

    public void zoomToFit()
    {
        content.applyRegionBounds(content.getZoomSettings().getFitZoom(getWidth()), getWidth(), true);
    }

    @Override
    public void setOffset(long offset)
    {
        // The last valid offset puts the content's right edge at the panel's right edge. Pixel
        // width 1000 and panel width 300 give 700; content narrower than the panel gives 0.
        final long last = Math.max(0L, content.getPixelWidth() - getWidth());
        // With those numbers a request of 900 becomes 700 and -50 becomes 0, and the clamped pixel
        // is then stored as a time.
        content.setRegionStart(content.pixelToTime(Math.max(0L, Math.min(last, offset))));
    }

    @Override
    public long getViewportLength()
    {
        return getWidth();
    }

    @Override
    public void setBounds(int x, int y, int width, int height)
    {
        super.setBounds(x, y, width, height);
        // A zero-size layout pass is not passed on, so the editor keeps its last real view size.
        if (width > 0 && height > 0) {
            content.setViewSize(width, height);
        }
    }

    @Override
    public void addNotify()
    {
        super.addNotify();
        // The parent is set only after super.addNotify and is cleared before super.removeNotify,
        // so the editor points at this panel only while the panel is displayable.
        content.setParent(this);
    }

    @Override
    public void removeNotify()
    {
        content.setParent(null);
        super.removeNotify();
    }

    @Override
    protected void paintComponent(Graphics graphics)
    {
        final GraphicsContext g = new GraphicsContext((Graphics2D) graphics, false);
        final long offset = content.getScrollOffset();
        final Rectangle clip = graphics.getClipBounds();
        g.translate(-offset, 0);
        // The clip is shifted like the graphics: a clip starting at panel x 10 with offset 500
        // asks the editor for content from x 510.
        content.paint(g, new PixelRectangle(clip.x + offset, clip.y, clip.width, clip.height));
    }

    @Override
    public void showMenu(ContextMenu menu, double x, double y)
    {
        final JPopupMenu popup = new JPopupMenu();
        for (MenuItem item : menu.getEntries()) {
            if (item == null) {
                popup.addSeparator();
                continue;
            }
            final JMenuItem entry = item.isCheckbox() ? new JCheckBoxMenuItem(item.getLabel(), item.isSelected()) : new JMenuItem(item.getLabel());
            entry.setToolTipText(item.getHint());
            entry.addActionListener(e -> item.run());
            popup.add(entry);
        }
        // x arrives in content coordinates, so the offset is taken off to place the popup at the
        // matching panel pixel.
        popup.show(this, (int) (x - content.getScrollOffset()), (int) y);
    }
}
