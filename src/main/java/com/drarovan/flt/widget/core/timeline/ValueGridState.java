/*
 * Holds a value grid's bipolar flag. The flag changes through changeField under id 8925, and its
 * listeners are keyed by the same id.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ChangeListener;
import unnamed.WidgetState;

/**
 * The state of a value grid: whether it is bipolar (8925).
 */
public class ValueGridState extends WidgetState {
    boolean bipolar;

    public boolean isBipolar() {
        return bipolar;
    }

    public void setBipolar(boolean value) {
        // Records an undo step when the node is attached to a document; updateBipolar makes the
        // same change without one. Setting the current value does nothing.
        changeField(8925, bipolar, value, v -> bipolar = v, true);
    }

    public void updateBipolar(boolean value) {
        changeField(8925, bipolar, value, v -> bipolar = v, false);
    }

    public void addBipolarListener(ChangeListener listener) {
        addFieldListener(8925, listener);
    }

    public void removeBipolarListener(ChangeListener listener) {
        removeFieldListener(8925, listener);
    }
}
