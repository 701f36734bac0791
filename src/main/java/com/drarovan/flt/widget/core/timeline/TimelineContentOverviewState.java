/*
 * Holds the selected flag and the label of a timeline content overview. Every change goes through
 * changeField under the field's id, which skips equal values, stores the new one, records an undo
 * step when asked, and notifies that id's listeners.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ChangeListener;
import unnamed.WidgetState;

/**
 * The state of a timeline content overview: is_selected (14689) and label (14690).
 */
public class TimelineContentOverviewState extends WidgetState {
    /**
     * Package-private, so code in the package can read them directly; writing them directly
     * bypasses the listeners and undo.
     */
    boolean selected;
    String label;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        // The set methods record an undo step when the node has a document. The update methods
        // make the same change and notify listeners but record nothing.
        changeField(14689, selected, value, v -> selected = v, true);
    }

    public void updateSelected(boolean value) {
        changeField(14689, selected, value, v -> selected = v, false);
    }

    public void addSelectedListener(ChangeListener listener) {
        // Listeners are keyed by the same id the setters pass, so they hear changes from both set
        // and update.
        addFieldListener(14689, listener);
    }

    public void removeSelectedListener(ChangeListener listener) {
        removeFieldListener(14689, listener);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        changeField(14690, label, value, v -> label = v, true);
    }

    public void updateLabel(String value) {
        changeField(14690, label, value, v -> label = v, false);
    }

    public void addLabelListener(ChangeListener listener) {
        addFieldListener(14690, listener);
    }

    public void removeLabelListener(ChangeListener listener) {
        removeFieldListener(14690, listener);
    }
}
