/*
 * A model listener bound to one note grid, which it keeps from construction.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ModelListener;

/**
 * Listens to the model a note grid shows.
 */
public class MidiNoteGridModelListener implements ModelListener {
    private final MidiNoteGrid grid;

    public MidiNoteGridModelListener(MidiNoteGrid grid) {
        this.grid = grid;
    }
}
