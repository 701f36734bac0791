/*
 * Holds a region editor's zoom, scroll position and active key, and tells listeners when one of
 * them changes. Each setter fires only when the new value differs from the old, so setting the
 * same value again is silent. Zoom changes go to zoom listeners and scroll changes to scroll
 * listeners. Every change, including the active key, then goes to the general listeners, with this
 * object as source and the boxed new and old values.
 */
package unnamed;

/**
 * How a region is shown in its editor: the zoom in pixels per second (zero or less: fit to the
 * view), the time at the left of the view, the key of the field whose handle is being moved (-1 for
 * none) and the largest zoom.
 */
public class ViewSettings
{
    /**
     * General listeners hear all three values; the two sets below hear only their own.
     */
    private final ValueListenerSet listeners = new ValueListenerSet();
    private final ValueListenerSet scrollListeners = new ValueListenerSet();
    private final ValueListenerSet zoomListeners = new ValueListenerSet();
    private final double maximum;
    private double zoom;
    private double scrollPosition;
    /**
     * Starts at -1, so no handle is active until setActiveKey is called.
     */
    private int activeKey = -1;

    public ViewSettings(double maximum)
    {
        this.maximum = maximum;
    }

    public double getMaximum()
    {
        return maximum;
    }

    public double getZoom()
    {
        return zoom;
    }

    public void setZoom(double zoom)
    {
        final double old = this.zoom;
        if (old != zoom) {
            this.zoom = zoom;
            // Zoom listeners are told before the general ones.
            zoomListeners.fireValueChanged(this, zoom, old);
            listeners.fireValueChanged(this, zoom, old);
        }
    }

    public double getScrollPosition()
    {
        return scrollPosition;
    }

    public void setScrollPosition(double scrollPosition)
    {
        final double old = this.scrollPosition;
        if (old != scrollPosition) {
            this.scrollPosition = scrollPosition;
            scrollListeners.fireValueChanged(this, scrollPosition, old);
            listeners.fireValueChanged(this, scrollPosition, old);
        }
    }

    public int getActiveKey()
    {
        return activeKey;
    }

    public void setActiveKey(int activeKey)
    {
        final int old = this.activeKey;
        if (old != activeKey) {
            this.activeKey = activeKey;
            // The active key has no listener set of its own, so only general listeners hear it.
            listeners.fireValueChanged(this, activeKey, old);
        }
    }

    public void addListener(ChangeListener listener)
    {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener)
    {
        listeners.removeListener(listener);
    }

    /**
     * Takes a ValueListener, while addListener takes any ChangeListener; both kinds are stored in
     * a ValueListenerSet.
     */
    public void addScrollListener(ValueListener listener)
    {
        scrollListeners.addListener(listener);
    }

    public void removeScrollListener(ValueListener listener)
    {
        scrollListeners.removeListener(listener);
    }

    public void addZoomListener(ValueListener listener)
    {
        zoomListeners.addListener(listener);
    }

    public void removeZoomListener(ValueListener listener)
    {
        zoomListeners.removeListener(listener);
    }
}
