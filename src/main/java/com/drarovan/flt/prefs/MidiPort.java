/*
 * A named MIDI port that the controller list holds. Joining a list records whether the application
 * was ready, and that decides whether it is new until markUsed. Notices store their text in it,
 * and a user-given name is kept as its value.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.AppContext;

import unnamed.MidiPortRef;
import unnamed.PortChange;

/**
 * A MIDI input or output port in the controller list. It is new when it joined the list after the
 * start, until it is used; the user may give it another name, its value.
 */
public class MidiPort extends MidiInPortNodeView implements MidiPortRef {
    private final String name;
    private Object parent;
    /**
     * Set only when the port joins a list; markUsed clears it.
     */
    private boolean isNew;
    private String value;
    /** The last notice that offered the port a controller. */
    String notice;

    public MidiPort(String name) {
        this.name = name;
    }

    public static MidiPort fromChange(PortChange change) {
        return new MidiPort(change.getName());
    }

    @Override
    public String getName() {
        return name;
    }

    public Object getParent() {
        return parent;
    }

    /**
     * Joins the list; a port that joins after the start is new.
     */
    void setParent(Object parent) {
        this.parent = parent;
        // Ports added while the application is not yet ready are never new.
        this.isNew = AppContext.get().isReady();
    }

    public boolean isNew() {
        return isNew;
    }

    public void markUsed() {
        isNew = false;
    }

    public String getValue() {
        return value;
    }

    /**
     * The caller names the list it found the port in; the port knows which it is in.
     */
    public void setValue(boolean input, String value) {
        // Only the value is stored; the flag has no effect here.
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
