/*
 * Builds a panel of 128 note labels, one per MIDI key 0 to 127, each of which previews its key on
 * the given track when its action fires. create runs the steps in a fixed order: the protected
 * constructor, then initialize to set up the component, layout and cells, then finishInit, and the
 * readiness assertion last. initialize fills the cell list in ascending key order, so list index
 * equals key number for getCell. The session is kept in a field until dispose clears it.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Alignment;
import unnamed.CellAxis;
import unnamed.CellLayout;
import unnamed.ComponentChecks;
import unnamed.Control;
import unnamed.Delay;
import unnamed.GridPanelMarker;
import unnamed.ModelListener;
import unnamed.Session;
import unnamed.TextControl;
import unnamed.TextControlTemplate;

public class MidiNoteGrid extends GridPanelBase implements GridPanelMarker {
    private ModelListener modelListener = new MidiNoteGridModelListener(this);
    private Session session;
    int trackIndex;
    /**
     * Sized for the 128 keys added in initialize.
     */
    private List cells = new ArrayList(128);
    Map lookup = new HashMap();

    protected MidiNoteGrid() {
    }

    public static MidiNoteGrid create(Session session,
                                      int trackIndex) {
        MidiNoteGrid instance;
        instance = new MidiNoteGrid();
        instance.initialize(session, trackIndex);
        instance.finishInit();
        assert ComponentChecks.verify(instance.isReady());
        return instance;
    }

    protected final void initialize(Session session,
                                    int trackIndex) {
        super.initComponent();
        this.prepareLayout();
        this.session = session;
        this.trackIndex = trackIndex;
        session.getDocument().getNoteModel().prepare();
        CellLayout layout;
        layout = CellLayout.create();
        CellAxis columnAxis;
        columnAxis = layout.getColumnAxis();
        CellAxis rowAxis;
        rowAxis = layout.getRowAxis();
        columnAxis.setUniform(true);
        rowAxis.setUniform(true);
        int spacing;
        spacing = 3;
        columnAxis.setSpacing(spacing);
        rowAxis.setSpacing(spacing);
        int lastRow;
        // Rows are counted down from 11 so the pitch class is flipped: a key with pitch class 0
        // lands in row 11, one with pitch class 11 in row 0, while the column is the octave.
        lastRow = 11;
        int key;
        key = 0;
        TextControl cell;
        // one cell per MIDI key, placed by octave and pitch class
        while (key <= 127) {
            cell = createCell(trackIndex, key, layout, session);
            cells.add(cell);
            layout.place(cell,
                        com.drarovan.base.sound.NoteUtils.getOctave(key),
                        lastRow -
                        com.drarovan.base.sound.NoteUtils.getPitchClass(key));
            key += 1;
        }
        // The layout is installed only after all 128 cells have been placed in it.
        this.setLayout(layout);
    }

    private TextControl createCell(int trackIndex,
                                   int key,
                                   CellLayout layout,
                                   Session session) {
        String labelText;
        labelText =
          com.drarovan.base.sound.NoteUtils.getName(key, true);
        TextControlTemplate labelTemplate;
        labelTemplate = TextControl.createTemplate();
        labelTemplate.setAlignment(Alignment.RIGHT);
        labelTemplate.setInset(0.f);
        TextControl label;
        label =
          TextControl.create(labelTemplate, TextControl.DEFAULT_OPTIONS);
        label.setText(labelText);
        label.setStyle(
                this.
                  getTheme().
                  getStyleSheet().
                  getStyle("Borderless"));
        label.setFocusable(false);
        // The lambda captures the session and track arguments, not the fields, so each label keeps
        // its own reference to the session after dispose sets the field to null.
        label.setAction(
                () -> session.
                        getPreview().
                        getNotes().
                        trigger(trackIndex, key));
        label.setDelay(new Delay(55L));
        return label;
    }

    @Override
    public void dispose() {
        // The null check lets a second dispose skip straight to the superclass.
        if (this.session != null) {
            this.session = null;
        }
        super.dispose();
    }

    /**
     * The index is the MIDI key, since cells were added from key 0 upward.
     */
    private Control getCell(int index) {
        return (Control) this.cells.get(index);
    }
}
