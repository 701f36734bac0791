/*
 * Tracks a panel's set-up through two flags and a layout. initComponent marks it initialised,
 * prepareLayout and setLayout install a layout, and finishInit sets ready only when both are in
 * place. paint and press both work against the current layout, which dispose clears.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractTheme;
import unnamed.CellLayout;
import unnamed.Control;

/**
 * A panel of controls in a cell layout, painted on the canvas; a press goes to the control under
 * it. It is ready once initialised with a layout.
 */
public abstract class GridPanelBase {
    private CellLayout layout;
    private boolean initialized;
    private boolean ready;

    protected void initComponent() {
        initialized = true;
    }

    /**
     * Drops any earlier layout; the subclass sets the new one.
     */
    protected void prepareLayout() {
        layout = null;
    }

    protected void setLayout(CellLayout layout) {
        this.layout = layout;
    }

    public CellLayout getLayout() {
        return layout;
    }

    protected void finishInit() {
        // Must run after initComponent and setLayout. If it is called earlier, ready stays false
        // until finishInit is called again.
        ready = initialized && layout != null;
    }

    public boolean isReady() {
        return ready;
    }

    protected AbstractTheme getTheme() {
        return AbstractTheme.getCurrent();
    }

    public void dispose() {
        // Clears ready together with the layout, so isReady is false until the panel is set up
        // again.
        ready = false;
        layout = null;
    }

    public void paint(GraphicsContext graphics, double width, double height) {
        // Expects a layout to have been set. Each control is painted in the bounds that the layout
        // gives it for the panel's width and height.
        layout.getCells().keySet().forEach(control -> control.paint(graphics, layout.getBounds(control, width, height)));
    }

    public void press(double x, double y, double width, double height) {
        // A press that falls on no control is ignored.
        Control control = layout.controlAt(x, y, width, height);
        if (control != null) {
            control.press();
        }
    }
}
